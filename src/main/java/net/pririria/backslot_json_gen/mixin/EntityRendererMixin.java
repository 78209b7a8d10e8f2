/*
 * Runs after each class_897.method_62354 call finishes and copies the entity into its render state
 * through EntityRenderStateAddon. The cast always succeeds because EntityRenderStateMixin makes
 * every class_10017 implement that interface.
 */
package net.pririria.backslot_json_gen.mixin;

import net.pririria.backslot_json_gen.util.renderer.EntityRenderStateAddon;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public class EntityRendererMixin<T extends class_1297, S extends class_10017> {

    @Inject(at = @At("TAIL"), method = "method_62354")
    public void storePlayer(T entity, S state, float tickProgress, CallbackInfo ci) {
        EntityRenderStateAddon addon = (EntityRenderStateAddon) state;
        // Only class_1657 entities are stored; for any other entity the state's slot is left as it
        // was, which is null on a state that was never given one.
        if (entity instanceof class_1657) {
            addon.entity(entity);
        }
    }
}
