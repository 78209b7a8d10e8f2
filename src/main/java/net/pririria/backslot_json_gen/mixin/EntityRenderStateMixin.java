/*
 * Adds one entity slot to every class_10017, null until something sets it, and implements
 * EntityRenderStateAddon so any code holding such a state can cast it to read or write that
 * entity.
 */
package net.pririria.backslot_json_gen.mixin;

import net.pririria.backslot_json_gen.util.renderer.EntityRenderStateAddon;
import net.minecraft.class_10017;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10017.class)
public class EntityRenderStateMixin implements EntityRenderStateAddon {
    @Unique
    private class_1297 entity = null;

    @Override
    public class_1297 entity() {
        return this.entity;
    }

    @Override
    public void entity(class_1297 entity) {
        this.entity = entity;
    }
}
