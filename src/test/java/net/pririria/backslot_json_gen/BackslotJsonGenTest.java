/*
 * Drives the mod through the client. Each test builds a fresh client in target/test-game, which
 * runs the mod entrypoints, then opens the pause screen and presses its first child to reach
 * BackslotJsonGenerationScreen. Tests type into the form's fields with method_1852 and press
 * generateButton, then read the JSON written under back_transforms and the player's last chat
 * line. Other tests render the form twice and inspect the collector's item submissions, with their
 * model, display context and pose.
 */
package net.pririria.backslot_json_gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_433;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_8662;
import net.pririria.backslot_json_gen.screen.BackslotJsonGenerationScreen;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the mod's jobs in the stand-in client, with the mixins woven by the loader stand-in. */
class BackslotJsonGenTest {
    /**
     * The path is relative to the working directory, and files written here persist between tests,
     * so each test that asserts on a file deletes it first.
     */
    private static final File GAME_DIR = new File("target/test-game");
    private static final File BACK_TRANSFORMS = new File(GAME_DIR, "back_transforms");

    /**
     * A new client is built before every test, and its constructor runs the mods' entrypoints
     * again.
     */
    private class_310 client;

    @BeforeEach
    void startClient() {
        client = new class_310(GAME_DIR);
    }

    private BackslotJsonGenerationScreen openForm() {
        // The pause screen's first child is the mod's button, as pauseMenuButtonOpensTheForm
        // checks; pressing it makes the form the current screen.
        client.method_1507(new class_433());
        ((class_8662) client.field_1755.children.get(0)).press();
        return (BackslotJsonGenerationScreen) client.field_1755;
    }

    private String lastChat() {
        List<class_2561> chat = client.field_1724.chat;
        // Throws IndexOutOfBoundsException if no message has been sent yet.
        return chat.get(chat.size() - 1).toString();
    }

    /** The second frame draws the values the first one took up from the fields. */
    private static List<class_11659.Submission> render(BackslotJsonGenerationScreen form) {
        // The first frame uses a throwaway context, so only the second frame's submissions are
        // returned.
        form.method_25394(new class_332(), 0, 0, 0);
        class_332 context = new class_332();
        form.method_25394(context, 0, 0, 0);
        return context.collector.submissions;
    }

    @Test
    void loadWritesTheExampleFile() throws IOException {
        File example = new File(BACK_TRANSFORMS, "example.json");
        // The file is deleted after startClient has already run, so the second client built below
        // is what writes it again.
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
        // The button sits in the top-left corner, 16 by 16.
        assertEquals(List.of(0, 0, 16, 16), List.of(button.x, button.y, button.width, button.height));
        assertEquals(class_2960.method_60655("backslot_json_gen", "icon/back_item"), button.sprite);
        assertEquals("Open the back-transform JSON generator", button.tooltip.message().toString());

        button.press();
        BackslotJsonGenerationScreen form = assertInstanceOf(BackslotJsonGenerationScreen.class, client.field_1755);
        // 23 is every widget the form adds when it is initialised, so adding or removing a widget
        // changes this count.
        assertEquals(23, form.children.size());
        assertTrue(form.children.contains(form.generateButton));
    }

    @Test
    void generateWritesTheTypedTransform() throws IOException {
        BackslotJsonGenerationScreen form = openForm();
        form.itemIDText.method_1852("minecraft:shield");
        form.bodyPartIDText.method_1852("head");
        // A trailing non-digit is accepted: "1.5x" is written as 1.5.
        form.xScale.method_1852("1.5x");
        form.yPosition.method_1852("-2");
        form.zRotation.method_1852("90");
        form.relocateBoolean.method_1852("false");
        form.customModelIDText.method_1852("example:shield_back");
        // The file is named after the item id's path: minecraft:shield gives shield.json, and
        // fields left untouched keep their defaults.
        File file = new File(BACK_TRANSFORMS, "shield.json");
        file.delete();

        form.generateButton.press();

        assertEquals("""
                {
                  "scale": [1.5, 1.0, 1.0],
                  "position": [0.0, -2.0, 0.0],
                  "rotation": [0.0, 0.0, 90.0],
                  "body_part": "head",
                  "backslot_model": "example:shield_back",
                  "backslot_model_armored": "",
                  "relocate_with_chestplate": false
                }
                """, Files.readString(file.toPath()));
        // The chat line gives the path relative to the game directory.
        assertEquals("Generated back_transforms/shield.json", lastChat());
    }

    @Test
    void generateRefusesAnUnknownItemAndMissingOrBadNumbers() {
        BackslotJsonGenerationScreen form = openForm();
        // Uppercase is not a valid id character, so "Stick" fails with the same message as an id
        // that names no item.
        form.itemIDText.method_1852("Stick");
        form.generateButton.press();
        assertEquals("Generation failed: the item ID names no item", lastChat());

        form.itemIDText.method_1852("minecraft:no_such_item");
        form.generateButton.press();
        assertEquals("Generation failed: the item ID names no item", lastChat());
        // A failed generation writes no file.
        assertFalse(new File(BACK_TRANSFORMS, "no_such_item.json").exists());

        File stick = new File(BACK_TRANSFORMS, "stick.json");
        stick.delete();
        form.itemIDText.method_1852("minecraft:stick");
        // The id is valid now, so the empty xScale is what stops generation.
        form.xScale.method_1852("");
        form.generateButton.press();
        assertEquals("Generation failed: a number field is empty", lastChat());

        int messages = client.field_1724.chat.size();
        // Unlike the empty case, a number that cannot be parsed sends no chat message at all, yet
        // it still writes nothing.
        form.xScale.method_1852("1.2.3");
        form.generateButton.press();
        assertEquals(messages, client.field_1724.chat.size());
        assertFalse(stick.exists());
    }

    @Test
    void previewDrawsTheTypedTransformOnThePlayer() {
        BackslotJsonGenerationScreen form = openForm();
        form.itemIDText.method_1852("minecraft:stick");
        List<class_11659.Submission> plain = render(form);
        // Only the item is drawn, as one submission per frame.
        assertEquals(1, plain.size());
        assertEquals("minecraft:stick", plain.get(0).model().toString());

        form.xScale.method_1852("2");
        form.yPosition.method_1852("1");
        Matrix4f moved = render(form).get(0).pose();
        // The typed scale, then the negated position, go in before the item's own offset and size.
        Matrix4f itemOwn = new Matrix4f().translate(0, 0.3F, 0.15F).scale(0.9F);
        Matrix4f typed = new Matrix4f().scale(2, 1, 1).translate(0, -1, 0);
        // The plain pose ends with itemOwn, so multiplying by its inverse strips that off and
        // typed goes in ahead of it; typed sends the point (1, 1, 0) to (2, 0, 0), since y = 1 is
        // negated and x is doubled.
        Matrix4f expected = new Matrix4f(plain.get(0).pose()).mul(new Matrix4f(itemOwn).invert()).mul(typed).mul(itemOwn);
        // The float products differ in their last digits, hence the 1e-3 tolerance.
        assertTrue(expected.equals(moved, 1e-3F), () -> expected + " != " + moved);

        form.itemIDText.method_1852("Stick");
        // An invalid id makes the preview draw nothing rather than fail.
        assertEquals(List.of(), render(form));

        // Once the form is no longer the current screen, it draws no preview even when rendered
        // directly.
        client.method_1507(null);
        assertEquals(List.of(), render(form));
    }

    @Test
    void previewTellsItemClassesApart() {
        BackslotJsonGenerationScreen form = openForm();
        // Ids typed without a namespace resolve under minecraft.
        for (String id : List.of("stick", "trident", "shield", "white_banner", "dirt")) {
            form.itemIDText.method_1852(id);
            List<class_11659.Submission> drawn = render(form);
            assertEquals(1, drawn.size(), id);
            assertEquals("minecraft:" + id, drawn.get(0).model().toString());
            // Only stick and trident get field_4315; the shield, the banner and the block item all
            // get field_4319.
            assertEquals(id.equals("stick") || id.equals("trident") ? class_811.field_4315 : class_811.field_4319, drawn.get(0).displayContext(), id);
        }
    }

    @Test
    void previewDrawsTheCustomModelAndTheArmoredOneOverAChestplate() {
        BackslotJsonGenerationScreen form = openForm();
        form.itemIDText.method_1852("minecraft:stick");
        form.customModelIDText.method_1852("example:stick_back");
        form.customArmoredModelIDText.method_1852("example:stick_back_armored");
        assertEquals("example:stick_back", render(form).get(0).model().toString());

        // An iron chestplate in the chest slot switches the preview to the armored model.
        client.field_1724.equip(class_1304.field_6174, new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654("iron_chestplate"))));
        assertEquals("example:stick_back_armored", render(form).get(0).model().toString());

        // With relocate set to false, the chestplate no longer switches the model.
        form.relocateBoolean.method_1852("false");
        assertEquals("example:stick_back", render(form).get(0).model().toString());
    }
}
