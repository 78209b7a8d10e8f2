/*
 * Adds one icon button to class_433 at the start of its method_25426, so it is added before the
 * rest of that method runs. The button has an empty label, uses the mod's back_item icon, shows a
 * translated tooltip and opens a new BackslotJsonGenerationScreen on each click. Extending
 * class_437 lets the injected code call the inherited method_37063, and the constructor exists
 * only to satisfy that superclass.
 */
package net.pririria.backslot_json_gen.mixin;

import net.pririria.backslot_json_gen.screen.BackslotJsonGenerationScreen;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_7919;
import net.minecraft.class_8662;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class PauseScreenMixin extends class_437 {
    @Unique
    private class_2960 backItemIcon = class_2960.method_60655("backslot_json_gen", "icon/back_item");

    protected PauseScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("HEAD"), method = "method_25426")
    private void init(CallbackInfo info) {
        class_8662 backslotJsonGenButton = class_8662.method_52723(class_2561.method_43473(), button -> {
                class_310.method_1551().method_1507(new BackslotJsonGenerationScreen(class_2561.method_30163("Backslot Json Gen Screen")));
            }, true).method_52726(16, 16).method_52727(backItemIcon, 16, 16).method_73393().method_52724();
        backslotJsonGenButton.method_47400(class_7919.method_47407(class_2561.method_43471("menu.backslot_json_gen.button.to_go_to_screen.tooltip")));
        // The position is fixed at 0,0 and does not depend on the screen size.
        backslotJsonGenButton.method_48229(0,0);
        this.method_37063(backslotJsonGenButton);
    }
}
