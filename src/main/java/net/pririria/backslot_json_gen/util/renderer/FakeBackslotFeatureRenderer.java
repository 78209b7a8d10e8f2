/*
 * Client-side feature renderer that, while the generation screen is open, previews an item or
 * custom model on a player's back using the values typed into that screen. On each call it reads
 * the item ID, the nine scale, rotation and position fields, the model IDs, the body part and the
 * relocation flag from the screen's widgets, and falls back to defaults for numbers it can't use.
 * It anchors the matrix to a model part picked by body part and applies fixed adjustments for the
 * cape state, some item kinds and an occupied chest slot. It then applies the user's scale,
 * rotations and negated offset. Finally it renders either the stack through the client's item
 * model manager or a model looked up by ID through the resolver accessor.
 */
package net.pririria.backslot_json_gen.util.renderer;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.pririria.backslot_json_gen.mixin.ItemModelResolverAccessor;
import net.pririria.backslot_json_gen.screen.BackslotJsonGenerationScreen;
import net.minecraft.class_10055;
import net.minecraft.class_10439;
import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1746;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1819;
import net.minecraft.class_1835;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_8685;

/**
 * Typed to class_10055 states and class_591 models, which method_4199 relies on when it reads
 * state fields and model parts.
 */
@Environment(EnvType.CLIENT)
public class FakeBackslotFeatureRenderer extends class_3887<class_10055, class_591> {
    // Item model resolver
    private final class_10442 itemModelResolver;
    // Held item renderer
    class_759 heldItemRenderer;

    /**
     * The resolver from method_65566 is later cast to ItemModelResolverAccessor to look up models
     * by ID, so that cast works only if the accessor mixin applies to the resolver's class.
     */
    public FakeBackslotFeatureRenderer(class_3883<class_10055, class_591> renderLayerParent, class_5617.class_5618 context) {
        super(renderLayerParent);
        this.heldItemRenderer = context.method_32166().method_43336();
        this.itemModelResolver = context.method_65566();
    }

    /**
     * Nothing is drawn and the matrix is left alone unless the state's added entity is a player
     * and the current screen (field_1755) is the generation screen. The cast to
     * EntityRenderStateAddon throws if the state does not implement it.
     */
    @Override
    public void method_4199(class_4587 matrixStack, class_11659 submitNodeCollector, int light, class_10055 entityRenderState, float partialTick, float ageInTicks) {
        if (((EntityRenderStateAddon) entityRenderState).entity() instanceof class_1657 player) {
            class_591 playerModel = method_17165();
            if (class_310.method_1551().field_1755 instanceof BackslotJsonGenerationScreen backslotJsonGenerationScreen) {
                // An item ID that fails to parse (method_12829 gives null) or is unknown yields the
                // registry's empty item; no error is raised here.
                class_1799 stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_12829(backslotJsonGenerationScreen.itemIDText.method_1882())));
                // Balanced by exactly one pop on each rendering path below, so a new path must pop
                // once too.
                matrixStack.method_22903();
                float xscale = 1;
                // Empty text, or text that is no number once filtered (such as "-", "." or "1.2.3"),
                // keeps the default.
                if(backslotJsonGenerationScreen.xScaleDigitsOnly != null && !backslotJsonGenerationScreen.xScaleDigitsOnly.get().isEmpty() && !backslotJsonGenerationScreen.isInvalidNumber(backslotJsonGenerationScreen.xScaleDigitsOnly.get())) {
                    xscale = (float) Double.parseDouble(backslotJsonGenerationScreen.xScaleDigitsOnly.get());
                }
                // The null checks cover fields of the screen that are not set yet, and each get()
                // re-reads the filtered text on every frame.
                float yscale = 1;
                if(backslotJsonGenerationScreen.yScaleDigitsOnly != null && !backslotJsonGenerationScreen.yScaleDigitsOnly.get().isEmpty() && !backslotJsonGenerationScreen.isInvalidNumber(backslotJsonGenerationScreen.yScaleDigitsOnly.get())) {
                    yscale = (float) Double.parseDouble(backslotJsonGenerationScreen.yScaleDigitsOnly.get());
                }
                float zscale = 1;
                if(backslotJsonGenerationScreen.zScaleDigitsOnly != null && !backslotJsonGenerationScreen.zScaleDigitsOnly.get().isEmpty() && !backslotJsonGenerationScreen.isInvalidNumber(backslotJsonGenerationScreen.zScaleDigitsOnly.get())) {
                    zscale = (float) Double.parseDouble(backslotJsonGenerationScreen.zScaleDigitsOnly.get());
                }
                // Rotations default to 0 and are passed to rotationDegrees, so a typed 90 turns
                // the model a quarter turn.
                float xRotation = 0;
                if(backslotJsonGenerationScreen.xRotationDigitsOnly != null && !backslotJsonGenerationScreen.xRotationDigitsOnly.get().isEmpty() && !backslotJsonGenerationScreen.isInvalidNumber(backslotJsonGenerationScreen.xRotationDigitsOnly.get())) {
                    xRotation = (float) Double.parseDouble(backslotJsonGenerationScreen.xRotationDigitsOnly.get());
                }
                float yRotation = 0;
                if(backslotJsonGenerationScreen.yRotationDigitsOnly != null && !backslotJsonGenerationScreen.yRotationDigitsOnly.get().isEmpty() && !backslotJsonGenerationScreen.isInvalidNumber(backslotJsonGenerationScreen.yRotationDigitsOnly.get())) {
                    yRotation = (float) Double.parseDouble(backslotJsonGenerationScreen.yRotationDigitsOnly.get());
                }
                float zRotation = 0;
                if(backslotJsonGenerationScreen.zRotationDigitsOnly != null && !backslotJsonGenerationScreen.zRotationDigitsOnly.get().isEmpty() && !backslotJsonGenerationScreen.isInvalidNumber(backslotJsonGenerationScreen.zRotationDigitsOnly.get())) {
                    zRotation = (float) Double.parseDouble(backslotJsonGenerationScreen.zRotationDigitsOnly.get());
                }
                // Position defaults to 0 and is applied negated further down, so a typed 1 moves
                // the model by -1 on that axis.
                float xPosition = 0;
                if(backslotJsonGenerationScreen.xPositionDigitsOnly != null && !backslotJsonGenerationScreen.xPositionDigitsOnly.get().isEmpty() && !backslotJsonGenerationScreen.isInvalidNumber(backslotJsonGenerationScreen.xPositionDigitsOnly.get())) {
                    xPosition = (float) Double.parseDouble(backslotJsonGenerationScreen.xPositionDigitsOnly.get());
                }
                float yPosition = 0;
                if(backslotJsonGenerationScreen.yPositionDigitsOnly != null && !backslotJsonGenerationScreen.yPositionDigitsOnly.get().isEmpty() && !backslotJsonGenerationScreen.isInvalidNumber(backslotJsonGenerationScreen.yPositionDigitsOnly.get())) {
                    yPosition = (float) Double.parseDouble(backslotJsonGenerationScreen.yPositionDigitsOnly.get());
                }
                float zPosition = 0;
                if(backslotJsonGenerationScreen.zPositionDigitsOnly != null && !backslotJsonGenerationScreen.zPositionDigitsOnly.get().isEmpty() && !backslotJsonGenerationScreen.isInvalidNumber(backslotJsonGenerationScreen.zPositionDigitsOnly.get())) {
                    zPosition = (float) Double.parseDouble(backslotJsonGenerationScreen.zPositionDigitsOnly.get());
                }
                String backslotModel = backslotJsonGenerationScreen.customModelIDText.method_1882();
                String backslotModelArmored = backslotJsonGenerationScreen.customArmoredModelIDText.method_1882();
                String bodyPart = backslotJsonGenerationScreen.bodyPartIDText.method_1882();
                // Any text other than exactly "false" turns relocation on, including an empty
                // field or "False".
                boolean relocate = !backslotJsonGenerationScreen.relocateBoolean.method_1882().equals("false");
                //Translate based on body part
                switch (bodyPart) {
                    case "head" ->
                            playerModel.field_3398.method_22703(matrixStack);

                    case "left_arm" ->
                            playerModel.field_27433.method_22703(matrixStack);

                    case "right_arm" ->
                            playerModel.field_3401.method_22703(matrixStack);

                    case "left_leg" ->
                            playerModel.field_3397.method_22703(matrixStack);

                    case "right_leg" ->
                            playerModel.field_3392.method_22703(matrixStack);

                    default ->
                            playerModel.field_3391.method_22703(matrixStack);
                }
                class_8685 skinTextures = entityRenderState.field_53520;
                // With a non-null comp_1627 and field_53532 set, the model tilts along with the
                // state, for example field_53537 = 10 gives 10 / 2.5 + 8 = 12 degrees.
                if (skinTextures.comp_1627() != null && entityRenderState.field_53532) {
                    matrixStack.method_22907(class_7833.field_40714.rotationDegrees(entityRenderState.field_53537 / 2.5F + 8.0F));
                    matrixStack.method_22907(class_7833.field_40716.rotationDegrees(entityRenderState.field_53538));
                    matrixStack.method_22904(0, 0,0.06);
                }
                // This runs before the user's scale, so class_1819 items draw at twice the size
                // even when the typed scale is 1.
                if (stack.method_7909() instanceof class_1819) {
                    matrixStack.method_22904(0, -0.1,0.15D);
                    matrixStack.method_22905(2.0f, 2.0f, 2.0f);
                }
                // An occupied chest slot (field_6174) pushes the body anchor out by 0.07 on z, but
                // only when relocation is on and the body part is empty or "body".
                if (player.method_6084(class_1304.field_6174) && relocate && (bodyPart.isEmpty() || bodyPart.equals("body"))) {
                    matrixStack.method_22904(0,0, 0.07D);
                }
                // Each call composes onto the current matrix, so the offset is applied in the
                // scaled and rotated frame: an xscale of 2 with an xPosition of 1 shifts by -2
                // along the rotated x axis. Changing the order changes where a given set of
                // numbers lands.
                matrixStack.method_22905(xscale, yscale, zscale);
                matrixStack.method_22907(class_7833.field_40714.rotationDegrees(xRotation));
                matrixStack.method_22907(class_7833.field_40716.rotationDegrees(yRotation));
                matrixStack.method_22907(class_7833.field_40718.rotationDegrees(zRotation));
                matrixStack.method_46416(-xPosition, -yPosition, -zPosition);
                //Render the item, or the custom model if one is set
                if(backslotModel.isEmpty()) {
                    if (stack.method_7909() instanceof class_1819) {
                        matrixStack.method_22907(class_7833.field_40715.rotationDegrees(180));
                        matrixStack.method_22904(0, 0.3D, 0);
                        matrixStack.method_22905(0.9f, 0.9f, 0.9f);
                        // This second chest shift follows the user's transforms and the 0.9 scale,
                        // so it adds to the earlier 0.07 in a different frame.
                        if (player.method_6084(class_1304.field_6174) && relocate && (bodyPart.isEmpty() || bodyPart.equals("body"))) {
                            matrixStack.method_22904(0,0, 0.07D);
                        }
                        class_10444 itemRenderState = new class_10444();
                        // The state is filled from the stack in display context field_4319, with
                        // player.method_5628() plus that context's ordinal as the last argument,
                        // and then submitted with overlay field_21444.
                        class_310.method_1551().method_65386().method_65598(itemRenderState, stack, class_811.field_4319, player.method_73183(), player, player.method_5628() + class_811.field_4319.ordinal());
                        itemRenderState.method_65604(matrixStack, submitNodeCollector, light, class_4608.field_21444, entityRenderState.field_61821);
                    } else if (stack.method_7909() instanceof class_1746) {
                        // Turned 180 degrees about field_40713, then tilted by field_53537 / 2.5 +
                        // 5 no matter whether the earlier cape tilt ran, so with a cape both tilts
                        // stack.
                        matrixStack.method_22907(class_7833.field_40713.rotationDegrees(180.0F));
                        matrixStack.method_22904(0.0D, -0.05D, 0);
                        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(entityRenderState.field_53537 / 2.5F + 5.0F));
                        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(entityRenderState.field_53538));
                        matrixStack.method_22904(0,-0.95,-0.13D);
                        matrixStack.method_22905(1.4f, 1.4f, 1.4f);
                        // For this kind the extra chest adjustment pulls back by 0.01 instead of
                        // pushing out.
                        if (player.method_6084(class_1304.field_6174) && relocate && (bodyPart.isEmpty() || bodyPart.equals("body"))) {
                            matrixStack.method_22904(0,0,-0.01D);
                        }
                        class_10444 itemRenderState = new class_10444();
                        class_310.method_1551().method_65386().method_65598(itemRenderState, stack, class_811.field_4319, player.method_73183(), player, player.method_5628() + class_811.field_4319.ordinal());
                        itemRenderState.method_65604(matrixStack, submitNodeCollector, light, class_4608.field_21444, entityRenderState.field_61821);
                    } else if (stack.method_7909() instanceof class_1835) {
                        // This kind renders in display context field_4315 with a 45-degree turn
                        // about field_40717, yet the last argument still adds field_4319's
                        // ordinal.
                        matrixStack.method_22904(1.25D, 0.65D, 0.65D);
                        matrixStack.method_22907(class_7833.field_40717.rotationDegrees(45F));
                        class_10444 itemRenderState = new class_10444();
                        class_310.method_1551().method_65386().method_65598(itemRenderState, stack, class_811.field_4315, player.method_73183(), player, player.method_5628() + class_811.field_4319.ordinal());
                        itemRenderState.method_65604(matrixStack, submitNodeCollector, light, class_4608.field_21444, entityRenderState.field_61821);
                    } else if (stack.method_7909() instanceof class_1747) {
                        // Same offset and scale as the fallback branch, but turned 180 degrees
                        // about field_40716 and drawn in context field_4319.
                        matrixStack.method_22904(0, 0.3D, 0.15D);
                        matrixStack.method_22905(0.9f, 0.9f, 0.9f);
                        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(180));
                        class_10444 itemRenderState = new class_10444();
                        class_310.method_1551().method_65386().method_65598(itemRenderState, stack, class_811.field_4319, player.method_73183(), player, player.method_5628() + class_811.field_4319.ordinal());
                        itemRenderState.method_65604(matrixStack, submitNodeCollector, light, class_4608.field_21444, entityRenderState.field_61821);
                    } else {
                        matrixStack.method_22904(0, 0.3D, 0.15D);
                        matrixStack.method_22905(0.9f, 0.9f, 0.9f);
                        // The registry ID must match this string exactly to get the extra offset,
                        // turn and 1.1 scale before the shared render call.
                        if (class_7923.field_41178.method_10221(stack.method_7909()).toString().equals("sea_weapons:anchor_hammer")) {
                            matrixStack.method_22904(-0.4, -0.3D, 0.1D);
                            matrixStack.method_22907(class_7833.field_40717.rotationDegrees(45F));
                            matrixStack.method_22905(1.1f, 1.1f, 1.1f);
                        }
                        class_10444 itemRenderState = new class_10444();
                        class_310.method_1551().method_65386().method_65598(itemRenderState, stack, class_811.field_4315, player.method_73183(), player, player.method_5628() + class_811.field_4319.ordinal());
                        itemRenderState.method_65604(matrixStack, submitNodeCollector, light, class_4608.field_21444, entityRenderState.field_61821);
                    }
                    // Closes the push for every item branch above.
                    matrixStack.method_22909();
                } else {
                    // The armored model is used only with an occupied chest slot, relocation on
                    // and a non-empty armored ID, and unlike the item path this check ignores the
                    // body part.
                    if (player.method_6084(class_1304.field_6174) && relocate && !Objects.equals(backslotModelArmored, "")) {
                        matrixStack.method_22904(0, 0, -0.07D);
                        matrixStack.method_22904(0, 0.25D, 0);
                        matrixStack.method_22907(class_7833.field_40717.rotationDegrees(180.0F));
                        // The getter from the accessor maps the parsed ID to a model. An ID that
                        // does not parse is passed on as null.
                        class_10439 armoredModel = ((ItemModelResolverAccessor) this.itemModelResolver).backslot$getModelGetter().apply(class_2960.method_12829(backslotModelArmored));
                        class_10444 backslot = new class_10444();
                        // The model is filled against field_8162.method_7854() instead of the
                        // previewed stack, so only the model ID shapes the result, and the player
                        // and seed arguments are null and 0.
                        armoredModel.method_65584(backslot, class_1802.field_8162.method_7854(), this.itemModelResolver, class_811.field_4319, null, null, 0);
                        backslot.method_65604(matrixStack, submitNodeCollector, light, class_4608.field_21444, entityRenderState.field_61821);
                        // Each custom-model branch pops its own matrix, so the item path's pop at
                        // the end of that path is not reached here.
                        matrixStack.method_22909();
                    } else {
                        // Plain custom-model path, used when the armored condition fails,
                        // including when no armored ID is set.
                        matrixStack.method_22904(0, 0.25D, 0);
                        matrixStack.method_22907(class_7833.field_40717.rotationDegrees(180.0F));
                        class_10439 model = ((ItemModelResolverAccessor) this.itemModelResolver).backslot$getModelGetter().apply(class_2960.method_12829(backslotModel));
                        class_10444 backslot = new class_10444();
                        model.method_65584(backslot, class_1802.field_8162.method_7854(), this.itemModelResolver, class_811.field_4319, null, null, 0);
                        backslot.method_65604(matrixStack, submitNodeCollector, light, class_4608.field_21444, entityRenderState.field_61821);
                        matrixStack.method_22909();
                    }
                }
            }
        }
    }
}
