/*
 * Writes one back-slot transform as a JSON file in a "back_transforms" folder under the directory
 * taken from the client instance's field_1697. generateExampleFiles calls writeJsonFile with
 * defaults: scale 1 on each axis, zero position and rotation, empty strings and relocation on.
 * writeJsonFile creates the folder, fills a text block with the values and overwrites the target
 * file. Write errors are printed and not passed on to the caller.
 */
package net.pririria.backslot_json_gen.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.class_243;
import net.minecraft.class_310;

public class JsonFileGenerator {
    // Transform file directory inside the game directory
    private static final File BACK_TRANSFORMS = new File(class_310.method_1551().field_1697, "back_transforms");

    public static void generateExampleFiles() {
        File transformFile = new File(BACK_TRANSFORMS, "example.json");

        // Replace the default values below with actual configuration values if needed
        writeJsonFile(transformFile,
                new class_243(1, 1, 1),
                new class_243(0, 0, 0),
                new class_243(0, 0, 0),
                "",
                "",
                "",
                true);
    }
    // Write JSON data to a file
    public static void writeJsonFile(File transformFile, class_243 scale, class_243 position, class_243 rotation, String bodyPart, String backslotModel, String backslotModelArmored, boolean relocateWithChestplate) {
        try {
            // Only BACK_TRANSFORMS is created, so a target file given in another folder needs that
            // folder to exist already.
            BACK_TRANSFORMS.mkdirs();
            // FileWriter truncates an existing file, so each call replaces the earlier content
            // instead of appending to it.
            try (FileWriter writer = new FileWriter(transformFile)) {
                // Values go in raw through %s and each vector's fields are read in the order
                // field_1352, field_1351, field_1350, so string values end up in the JSON exactly
                // as given.
                String text = """
                        {
                          "scale": [%s, %s, %s],
                          "position": [%s, %s, %s],
                          "rotation": [%s, %s, %s],
                          "body_part": "%s",
                          "backslot_model": "%s",
                          "backslot_model_armored": "%s",
                          "relocate_with_chestplate": %s
                        }
                        """.formatted(
                            scale.field_1352, scale.field_1351, scale.field_1350,
                            position.field_1352, position.field_1351, position.field_1350,
                            rotation.field_1352, rotation.field_1351, rotation.field_1350,
                            bodyPart,
                            backslotModel, backslotModelArmored,
                            relocateWithChestplate
                );
                writer.write(text);
            }
        } catch (IOException e) {
            // The failure is printed only, and the method returns normally whether or not the file
            // was written.
            e.printStackTrace();
        }
    }

    // Recursively delete a directory and its contents
    private static void deleteRecursive(File file) {
        if (!file.exists()) return;
        // Children are removed first because File.delete does not remove a directory that still
        // has entries.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
