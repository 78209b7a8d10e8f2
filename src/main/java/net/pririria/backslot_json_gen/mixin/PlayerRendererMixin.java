/*
 * Mixin weaves this into the player renderer, class_1007, so that when that constructor ends, the
 * renderer's features list also holds a FakeBackslotFeatureRenderer built from this renderer and
 * the same context. Extending class_922 lets the code compile against features and the superclass
 * constructor.
 */
package net.pririria.backslot_json_gen.mixin;

import net.pririria.backslot_json_gen.util.renderer.FakeBackslotFeatureRenderer;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_1657;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerRendererMixin extends class_922<class_1657, class_10055, class_591> {

    /**
     * Mixin does not merge a mixin's constructors into the target, so this one only satisfies the
     * compiler and never runs.
     */
    protected PlayerRendererMixin(class_5617.class_5618 context, class_591 model) {
        super(context, model);
    }

    /**
     * TAIL adds the preview feature once the renderer is built, so it draws after the player's own
     * features.
     */
    @Inject(at = @At("TAIL"), method = "<init>")
    private void addBackslotFeature(class_5617.class_5618 context, CallbackInfo info) {
        this.features.add(new FakeBackslotFeatureRenderer(this, context));
    }
}
