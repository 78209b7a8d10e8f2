/*
 * Lets the user enter an item id, scale, position and rotation triples, a relocate flag and three
 * more ids. It then writes them through JsonFileGenerator.writeJsonFile as a JSON file, named from
 * the item id, in a back_transforms folder. method_25426 builds and lays out every widget and the
 * generate click handler. method_25394 draws the screen, draws a preview of field_22787.field_1724
 * whose angles follow the mouse, and refreshes the filtered copies of the nine number fields.
 * isInvalidNumber is the shared rule for those fields: text is stripped to digits, dots and minus
 * signs before it is parsed.
 */
package net.pririria.backslot_json_gen.screen;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import net.pririria.backslot_json_gen.util.JsonFileGenerator;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4050;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class BackslotJsonGenerationScreen extends class_437 {

    /**
     * Built once, when this class is first initialized, as a back_transforms folder inside
     * field_1697 of the object that class_310.method_1551() returns; every file this screen writes
     * goes into it.
     */
    private final static File BACK_TRANSFORMS = new File(class_310.method_1551().field_1697, "back_transforms");

    private final class_2960 backItemIcon = class_2960.method_60655("backslot_json_gen", "icon/back_item");

    public class_4185 generateButton;

    public class_342 itemIDText;

    public class_342 xScale;
    public class_342 yScale;
    public class_342 zScale;

    /**
     * Filtered text of the scale fields. method_25394 overwrites each ref only while its field
     * passes isInvalidNumber, and the generate click sets all three again before parsing them.
     */
    public AtomicReference<String> xScaleDigitsOnly;
    public AtomicReference<String> yScaleDigitsOnly;
    public AtomicReference<String> zScaleDigitsOnly;

    public class_342 xPosition;
    public class_342 yPosition;
    public class_342 zPosition;

    /**
     * The same filtered copies for the position fields, seeded with 0.
     */
    public AtomicReference<String> xPositionDigitsOnly;
    public AtomicReference<String> yPositionDigitsOnly;
    public AtomicReference<String> zPositionDigitsOnly;

    public class_342 xRotation;
    public class_342 yRotation;
    public class_342 zRotation;

    /**
     * The same filtered copies for the rotation fields, seeded with 0.
     */
    public AtomicReference<String> xRotationDigitsOnly;
    public AtomicReference<String> yRotationDigitsOnly;
    public AtomicReference<String> zRotationDigitsOnly;

    /**
     * Read by the generate click: any text except exactly false, including empty text, makes
     * relocateWithChestplate true.
     */
    public class_342 relocateBoolean;

    /**
     * This field and the two custom model id fields are passed to writeJsonFile as typed, with no
     * check or filtering.
     */
    public class_342 bodyPartIDText;

    public class_342 customModelIDText;

    public class_342 customArmoredModelIDText;

    public BackslotJsonGenerationScreen(class_2561 title) {
        super(title);
    }

    /**
     * Lays out everything from the current field_22789 and field_22790, so every position follows
     * the screen size. Each run replaces every widget field and every AtomicReference, and it
     * seeds the number fields again with 1 and 0.
     */
    @Override
    protected void method_25426() {
        super.method_25426();

        class_7842 itemId = new class_7842(100, 100, class_2561.method_43471("menu.backslot_json_gen.button.item_id"), field_22793);
        class_7842 scale = new class_7842(100, 100, class_2561.method_43471("menu.backslot_json_gen.button.scale"), field_22793);
        class_7842 position = new class_7842(100, 100, class_2561.method_43471("menu.backslot_json_gen.button.position"), field_22793);
        class_7842 rotation = new class_7842(100, 100, class_2561.method_43471("menu.backslot_json_gen.button.rotation"), field_22793);
        class_7842 relocate = new class_7842(100, 100, class_2561.method_43471("menu.backslot_json_gen.button.relocate"), field_22793);
        class_7842 bodyPart = new class_7842(100, 100, class_2561.method_43471("menu.backslot_json_gen.button.body_part"), field_22793);
        class_7842 customModel = new class_7842(100, 100, class_2561.method_43471("menu.backslot_json_gen.button.custom_model_id"), field_22793);
        // Unlike the other labels, this one is built with 130 rather than 100 as its first
        // argument; every label gets its real position below.
        class_7842 customArmoredModel = new class_7842(130, 100, class_2561.method_43471("menu.backslot_json_gen.button.custom_armored_model_id"), field_22793);

        // Each label is centered over its column: x is the column center minus half the label's
        // width from method_27525. For example, with field_22789 at 400 and a label 50 wide, the
        // -60 column gives 200 - 60 - 25 = 115.
        itemId.method_48229(this.field_22789 / 2 - 60 - field_22793.method_27525(class_2561.method_43471("menu.backslot_json_gen.button.item_id")) / 2, this.field_22790 / 2 - 160);
        bodyPart.method_48229(this.field_22789 / 2 + 60 - field_22793.method_27525(class_2561.method_43471("menu.backslot_json_gen.button.body_part")) / 2, this.field_22790 / 2 - 160);
        scale.method_48229(this.field_22789 / 2 - 100 - field_22793.method_27525(class_2561.method_43471("menu.backslot_json_gen.button.scale")) / 2, this.field_22790 / 2 - 110);
        position.method_48229(this.field_22789 / 2 - 100 - field_22793.method_27525(class_2561.method_43471("menu.backslot_json_gen.button.position")) / 2, this.field_22790 / 2 - 30);
        rotation.method_48229(this.field_22789 / 2 + 100 - field_22793.method_27525(class_2561.method_43471("menu.backslot_json_gen.button.rotation")) / 2, this.field_22790 / 2 - 110);
        relocate.method_48229(this.field_22789 / 2 + 100 - field_22793.method_27525(class_2561.method_43471("menu.backslot_json_gen.button.relocate")) / 2, this.field_22790 / 2 - 30);
        customModel.method_48229(this.field_22789 / 2 - 100 - field_22793.method_27525(class_2561.method_43471("menu.backslot_json_gen.button.custom_model_id")) / 2, this.field_22790 / 2 + 50);
        customArmoredModel.method_48229(this.field_22789 / 2 + 100 - field_22793.method_27525(class_2561.method_43471("menu.backslot_json_gen.button.custom_armored_model_id")) / 2, this.field_22790 / 2 + 50);
        // Held in an AtomicReference so the click handler lambda can replace it, because a
        // captured local must be effectively final. Every click that passes the id check sets it
        // before the write reads it, so dirt.json is only the starting value.
        AtomicReference<File> file = new AtomicReference<>(new File(BACK_TRANSFORMS, "dirt.json"));

        itemIDText = new class_342(field_22793, this.field_22789 / 2 - 110, this.field_22790 / 2 - 100, 100, 20, class_2561.method_43473());
        itemIDText.method_1880(120);

        // The nine number fields are 40 wide and stand in two columns, 120 left of center and 80
        // right of center, stacked 20 apart.
        xScale = new class_342(field_22793, this.field_22789 / 2 - 120, this.field_22790 / 2 - 50, 40, 20, class_2561.method_43473());
        yScale = new class_342(field_22793, this.field_22789 / 2 - 120, this.field_22790 / 2 - 30, 40, 20, class_2561.method_43473());
        zScale = new class_342(field_22793, this.field_22789 / 2 - 120, this.field_22790 / 2 - 10, 40, 20, class_2561.method_43473());
        xPosition = new class_342(field_22793, this.field_22789 / 2 - 120, this.field_22790 / 2 + 30, 40, 20, class_2561.method_43473());
        yPosition = new class_342(field_22793, this.field_22789 / 2 - 120, this.field_22790 / 2 + 50, 40, 20, class_2561.method_43473());
        zPosition = new class_342(field_22793, this.field_22789 / 2 - 120, this.field_22790 / 2 + 70, 40, 20, class_2561.method_43473());
        xRotation = new class_342(field_22793, this.field_22789 / 2 + 80, this.field_22790 / 2 - 50, 40, 20, class_2561.method_43473());
        yRotation = new class_342(field_22793, this.field_22789 / 2 + 80, this.field_22790 / 2 - 30, 40, 20, class_2561.method_43473());
        zRotation = new class_342(field_22793, this.field_22789 / 2 + 80, this.field_22790 / 2 - 10, 40, 20, class_2561.method_43473());
        relocateBoolean = new class_342(field_22793, this.field_22789 / 2 + 80, this.field_22790 / 2 + 30, 40, 20, class_2561.method_43473());

        bodyPartIDText = new class_342(field_22793, this.field_22789 / 2 + 10, this.field_22790 / 2 - 100, 100, 20, class_2561.method_43473());
        bodyPartIDText.method_1880(120);

        customModelIDText = new class_342(field_22793, this.field_22789 / 2 - 150, this.field_22790 / 2 + 110, 100, 20, class_2561.method_43473());
        customModelIDText.method_1880(120);

        customArmoredModelIDText = new class_342(field_22793, this.field_22789 / 2 + 50, this.field_22790 / 2 + 110, 100, 20, class_2561.method_43473());
        customArmoredModelIDText.method_1880(120);

        // Scale starts at 1 and position and rotation at 0, matching the refs seeded below, so
        // both agree before any input.
        xScale.method_1852("1");
        yScale.method_1852("1");
        zScale.method_1852("1");
        xPosition.method_1852("0");
        yPosition.method_1852("0");
        zPosition.method_1852("0");
        xRotation.method_1852("0");
        yRotation.method_1852("0");
        zRotation.method_1852("0");

        xScaleDigitsOnly = new AtomicReference<>("1");
        yScaleDigitsOnly = new AtomicReference<>("1");
        zScaleDigitsOnly = new AtomicReference<>("1");

        xPositionDigitsOnly = new AtomicReference<>("0");
        yPositionDigitsOnly = new AtomicReference<>("0");
        zPositionDigitsOnly = new AtomicReference<>("0");

        xRotationDigitsOnly = new AtomicReference<>("0");
        yRotationDigitsOnly = new AtomicReference<>("0");
        zRotationDigitsOnly = new AtomicReference<>("0");


        // The checks run in this order: id syntax, choice of file, numeric validity, filtering,
        // then non-empty values and a known item. Only the id syntax check and the final check
        // send a message through field_22787.field_1724.method_7353.
        generateButton = class_4185.method_46430(class_2561.method_43471("menu.backslot_json_gen.button.generate"), button -> {
            // An id with characters an id may not hold names no item, as an unknown id does.
            if (class_2960.method_12829(itemIDText.method_1882()) == null) {
                field_22787.field_1724.method_7353(class_2561.method_43471("menu.backslot_json_gen.info.failed_generation.not_a_item"), false);
                return;
            }
            // The file name is method_12832 of the parsed id plus .json, the same name the success
            // message appends.
            file.set(new File(BACK_TRANSFORMS, class_2960.method_60654(itemIDText.method_1882()).method_12832() + ".json"));

            // Every field must be empty or parse as a number once filtered; if any fails, the click
            // writes nothing and shows no message.
            if (!isInvalidNumber(xScale.method_1882()) && !isInvalidNumber(yScale.method_1882()) && !isInvalidNumber(zScale.method_1882()) && !isInvalidNumber(xPosition.method_1882()) && !isInvalidNumber(yPosition.method_1882()) && !isInvalidNumber(zPosition.method_1882()) && !isInvalidNumber(xRotation.method_1882()) && !isInvalidNumber(yRotation.method_1882()) && !isInvalidNumber(zRotation.method_1882())) {
                // Filtering keeps only digits, dots and minus signs. So 2.5 m becomes 2.5, and 1e3
                // becomes 13 because the e is dropped before parsing.
                xScaleDigitsOnly.set(xScale.method_1882().replaceAll("[^0-9.-]", ""));
                yScaleDigitsOnly.set(yScale.method_1882().replaceAll("[^0-9.-]", ""));
                zScaleDigitsOnly.set(zScale.method_1882().replaceAll("[^0-9.-]", ""));

                xPositionDigitsOnly.set(xPosition.method_1882().replaceAll("[^0-9.-]", ""));
                yPositionDigitsOnly.set(yPosition.method_1882().replaceAll("[^0-9.-]", ""));
                zPositionDigitsOnly.set(zPosition.method_1882().replaceAll("[^0-9.-]", ""));

                xRotationDigitsOnly.set(xRotation.method_1882().replaceAll("[^0-9.-]", ""));
                yRotationDigitsOnly.set(yRotation.method_1882().replaceAll("[^0-9.-]", ""));
                zRotationDigitsOnly.set(zRotation.method_1882().replaceAll("[^0-9.-]", ""));

                // A field whose text has no digit, dot or minus passes isInvalidNumber but filters
                // to empty, so it fails here. The last test looks the id up in
                // class_7923.field_41178 and rejects it when the stack from method_7854 reports
                // method_7960.
                if (!xScaleDigitsOnly.get().isEmpty() && !yScaleDigitsOnly.get().isEmpty() && !zScaleDigitsOnly.get().isEmpty() && !xPositionDigitsOnly.get().isEmpty() && !yPositionDigitsOnly.get().isEmpty() && !zPositionDigitsOnly.get().isEmpty() && !xRotationDigitsOnly.get().isEmpty() && !yRotationDigitsOnly.get().isEmpty() && !zRotationDigitsOnly.get().isEmpty() && !class_7923.field_41178.method_63535(class_2960.method_60654(itemIDText.method_1882())).method_7854().method_7960()) {
                    // equals is case sensitive, so False or FALSE also give true.
                    boolean relocateWithChestplate = !relocateBoolean.method_1882().equals("false");
                    // parseDouble cannot fail here because each filtered value already passed
                    // the isInvalidNumber check.
                    JsonFileGenerator.writeJsonFile(file.get(),
                            new class_243(Double.parseDouble(xScaleDigitsOnly.get()), Double.parseDouble(yScaleDigitsOnly.get()), Double.parseDouble(zScaleDigitsOnly.get())),
                            new class_243(Double.parseDouble(xPositionDigitsOnly.get()), Double.parseDouble(yPositionDigitsOnly.get()), Double.parseDouble(zPositionDigitsOnly.get())),
                            new class_243(Double.parseDouble(xRotationDigitsOnly.get()), Double.parseDouble(yRotationDigitsOnly.get()), Double.parseDouble(zRotationDigitsOnly.get()))
                            , bodyPartIDText.method_1882(), customModelIDText.method_1882(), customArmoredModelIDText.method_1882(), relocateWithChestplate);
                    System.out.println(class_7923.field_41178.method_63535(class_2960.method_60654(itemIDText.method_1882())).method_7854());
                    // The success message is the translated text with the file name appended by
                    // method_27693.
                    field_22787.field_1724.method_7353(class_2561.method_43471("menu.backslot_json_gen.info.succesful_generation").method_27693(class_2960.method_60654(itemIDText.method_1882()).method_12832() + ".json"), false);
                } else {
                    // An id whose stack reports method_7960 gets not_a_item even when some values
                    // are also empty; only a known item with an empty value gets missing_value.
                    if (class_7923.field_41178.method_63535(class_2960.method_60654(itemIDText.method_1882())).method_7854().method_7960()) {
                        field_22787.field_1724.method_7353(class_2561.method_43471("menu.backslot_json_gen.info.failed_generation.not_a_item"), false);
                    } else {
                        field_22787.field_1724.method_7353(class_2561.method_43471("menu.backslot_json_gen.info.failed_generation.missing_value"), false);
                    }
                }
            }
        }).method_46437(80, 20).method_46431();
        // The button is 80 wide, so subtracting 40 centers it horizontally.
        generateButton.method_48229(this.field_22789 / 2 - 40, this.field_22790 / 2 + 110);

        this.method_37063(itemId);
        this.method_37063(scale);
        this.method_37063(position);
        this.method_37063(rotation);
        this.method_37063(relocate);
        this.method_37063(bodyPart);
        this.method_37063(customModel);
        this.method_37063(customArmoredModel);
        this.method_37063(generateButton);
        this.method_37063(itemIDText);
        this.method_37063(xScale);
        this.method_37063(yScale);
        this.method_37063(zScale);
        this.method_37063(xPosition);
        this.method_37063(yPosition);
        this.method_37063(zPosition);
        this.method_37063(xRotation);
        this.method_37063(yRotation);
        this.method_37063(zRotation);
        this.method_37063(relocateBoolean);
        this.method_37063(bodyPartIDText);
        this.method_37063(customModelIDText);
        this.method_37063(customArmoredModelIDText);
    }

    /**
     * Draws super first, then the entity preview over it, then refreshes the filtered refs from
     * the number fields.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        // The preview box is 160 by 190, centered at centerX, centerY + 15 since (-80 + 110) / 2 =
        // 15; size 70 and y offset 0.0625 go to renderEntityInInventoryFollowsMouse.
        this.renderEntityInInventoryFollowsMouse(context, centerX - 80, centerY - 80, centerX + 80, centerY + 110, 70, 0.0625F,  mouseX, mouseY);
        // The null checks skip refs that method_25426 has not created yet. A ref keeps its last
        // accepted value while its field is invalid: typing 1. stores 1., while 1.. leaves 1. in
        // place because Double.valueOf rejects it.
        if (!isInvalidNumber(this.xScale.method_1882()) && xScaleDigitsOnly != null) {
            xScaleDigitsOnly.set(this.xScale.method_1882().replaceAll("[^0-9.-]", ""));
        }
        if (!isInvalidNumber(this.yScale.method_1882()) && yScaleDigitsOnly != null) {
            yScaleDigitsOnly.set(this.yScale.method_1882().replaceAll("[^0-9.-]", ""));
        }
        if (!isInvalidNumber(this.zScale.method_1882()) && zScaleDigitsOnly != null) {
            zScaleDigitsOnly.set(this.zScale.method_1882().replaceAll("[^0-9.-]", ""));
        }
        if (!isInvalidNumber(this.xPosition.method_1882()) && xPositionDigitsOnly != null) {
            xPositionDigitsOnly.set(this.xPosition.method_1882().replaceAll("[^0-9.-]", ""));
        }
        if (!isInvalidNumber(this.yPosition.method_1882()) && yPositionDigitsOnly != null) {
            yPositionDigitsOnly.set(this.yPosition.method_1882().replaceAll("[^0-9.-]", ""));
        }
        if (!isInvalidNumber(this.zPosition.method_1882()) && zPositionDigitsOnly != null) {
            zPositionDigitsOnly.set(this.zPosition.method_1882().replaceAll("[^0-9.-]", ""));
        }
        if (!isInvalidNumber(this.xRotation.method_1882()) && xRotationDigitsOnly != null) {
            xRotationDigitsOnly.set(this.xRotation.method_1882().replaceAll("[^0-9.-]", ""));
        }
        if (!isInvalidNumber(this.yRotation.method_1882()) && yRotationDigitsOnly != null) {
            yRotationDigitsOnly.set(this.yRotation.method_1882().replaceAll("[^0-9.-]", ""));
        }
        if (!isInvalidNumber(this.zRotation.method_1882()) && zRotationDigitsOnly != null) {
            zRotationDigitsOnly.set(this.zRotation.method_1882().replaceAll("[^0-9.-]", ""));
        }
    }

    // True when the input, stripped to digits, dots and minus signs, is neither empty nor a valid
    // number; empty input passes, so callers can report it as a missing value.
    public static boolean isInvalidNumber(String input) {
        // For example, abc filters to an empty string, so it returns false here and the generate
        // click later reports it as missing_value.
        if (input.replaceAll("[^0-9.-]", "").isEmpty()) return false;
        try {
            // Only whether the text parses matters, and the parsed value is discarded. 1.5x
            // filters to 1.5 and parses, while - or 1..2 throw NumberFormatException and make the
            // result true.
            Double.valueOf(input.replaceAll("[^0-9.-]", ""));
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Draws the render state of field_22787.field_1724 inside the box from x1,y1 to x2,y2, with
     * yaw and pitch taken from the mouse's distance to the box center. The angles are atan of that
     * distance over 40, scaled by 20, so they stay within about ±31.4 however far the mouse goes.
     * For example, a mouse 40 left of center gives atan(1) ≈ 0.785 and a yaw value of about -15.7.
     */
    public void renderEntityInInventoryFollowsMouse(class_332 context, int x1, int y1, int x2, int y2, int size, float yOffset, float mouseX, float mouseY) {
        float centerX = (x1 + x2) / 2.0F;
        float centerY = (y1 + y2) / 2.0F;
        float yawAngle = (float)Math.atan((centerX - mouseX) / 40.0F);
        float pitchAngle = (float)Math.atan((centerY - mouseY) / 40.0F);
        // The base rotation is a half turn about Z. The pitch rotation, pitchAngle * 20 converted
        // from degrees to radians by 0.017453292, is multiplied into it and is also passed on its
        // own to method_70856.
        Quaternionf rotation = new Quaternionf().rotateZ((float)Math.PI);
        Quaternionf pitchRotation = new Quaternionf().rotateX(pitchAngle * 20.0F * 0.017453292F);
        rotation.mul(pitchRotation);
        // The state comes from extractRenderState on every call; only a class_10042 state gets the
        // angle and scale adjustments below.
        class_10017 entityRenderState = extractRenderState(field_22787.field_1724);
        if (entityRenderState instanceof class_10042 livingEntityRenderState) {
            livingEntityRenderState.field_53446 = -yawAngle * 20.0F;
            livingEntityRenderState.field_53447 = -yawAngle * 20.0F;
            // When field_53465 equals class_4050.field_18077, the pitch field is forced to 0
            // instead of following the mouse.
            if (livingEntityRenderState.field_53465 != class_4050.field_18077) {
                livingEntityRenderState.field_53448 = -pitchAngle * 20.0F;
            } else {
                livingEntityRenderState.field_53448 = 0.0F;
            }

            // Both fields are divided by field_53453 before it is set to 1, and this order
            // matters: resetting it first would make the division do nothing. For example,
            // field_53330 of 0.9 with field_53453 of 0.5 becomes 1.8.
            livingEntityRenderState.field_53329 /= livingEntityRenderState.field_53453;
            livingEntityRenderState.field_53330 /= livingEntityRenderState.field_53453;
            livingEntityRenderState.field_53453 = 1.0F;
        }

        // Lifts the model by half of field_53330 plus yOffset; with field_53330 at 1.8 and yOffset
        // 0.0625, that is 0.9625. For a state that is not a class_10042, field_53330 is used as
        // extracted.
        Vector3f translation = new Vector3f(0.0F, entityRenderState.field_53330 / 2.0F + yOffset, 0.0F);
        context.method_70856(entityRenderState, size, translation, rotation, pitchRotation, x1, y1, x2, y2);
    }

    /**
     * Gets the renderer for the entity from the dispatcher that method_1561 returns, asks it for a
     * state with 1.0F as the second argument, then overwrites three fields before returning it.
     */
    private static class_10017 extractRenderState(class_1309 livingEntity) {
        class_898 entityRenderDispatcher = class_310.method_1551().method_1561();
        class_897<? super class_1309, ?> entityRenderer = entityRenderDispatcher.method_3953(livingEntity);
        class_10017 entityRenderState = entityRenderer.method_62425(livingEntity, 1.0F);
        // Whatever method_62425 stored is replaced: field_61820 gets a fixed constant, field_61823
        // is emptied and field_61821 is set to 0.
        entityRenderState.field_61820 = 15728880;
        entityRenderState.field_61823.clear();
        entityRenderState.field_61821 = 0;
        return entityRenderState;
    }
}
