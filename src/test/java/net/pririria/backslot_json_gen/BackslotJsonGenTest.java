package net.pririria.backslot_json_gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_433;
import net.minecraft.class_8662;
import net.pririria.backslot_json_gen.screen.BackslotJsonGenerationScreen;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the mod's jobs in the stand-in client, with the mixins woven by the loader stand-in. */
class BackslotJsonGenTest {
    private static final File GAME_DIR = new File("target/test-game");
    private static final File BACK_TRANSFORMS = new File(GAME_DIR, "back_transforms");

    private class_310 client;

    @BeforeEach
    void startClient() {
        client = new class_310(GAME_DIR);
    }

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

    @Test
    void pauseMenuButtonOpensTheForm() {
        client.method_1507(new class_433());
        class_8662 button = assertInstanceOf(class_8662.class, client.field_1755.children.get(0));
        assertEquals(List.of(0, 0, 16, 16), List.of(button.x, button.y, button.width, button.height));
        assertEquals(class_2960.method_60655("backslot_json_gen", "icon/back_item"), button.sprite);
        assertEquals("Open the back-transform JSON generator", button.tooltip.message().toString());

        button.press();
        BackslotJsonGenerationScreen form = assertInstanceOf(BackslotJsonGenerationScreen.class, client.field_1755);
        assertEquals(23, form.children.size());
        assertTrue(form.children.contains(form.generateButton));
    }

}
