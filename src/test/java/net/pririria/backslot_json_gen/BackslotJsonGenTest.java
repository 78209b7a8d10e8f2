package net.pririria.backslot_json_gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

/** Runs the mod's jobs in the stand-in client, with the mixins woven by the loader stand-in. */
class BackslotJsonGenTest {
    private static final File GAME_DIR = new File("target/test-game");
    private static final File BACK_TRANSFORMS = new File(GAME_DIR, "back_transforms");

    @Test
    void loadWritesTheExampleFile() throws IOException {
        File example = new File(BACK_TRANSFORMS, "example.json");
        example.delete();
        new class_310(GAME_DIR);
        assertEquals("""
                {
                  "scale": [1.0, 1.0, 1.0],
                  "position": [0.0, 0.0, 0.0],
                  "rotation": [0.0, 0.0, 0.0],
                  "body_part": "",
                  "backslot_model": "",
                  "backslot_model_armored": "",
                  "relocate_with_chestplate": true
                }
                """, Files.readString(example.toPath()));
    }
}
