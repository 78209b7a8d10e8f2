/*
 * Getter and setter pair that lets a render state hold an entity.
 */
package net.pririria.backslot_json_gen.util.renderer;

import net.minecraft.class_1297;

public interface EntityRenderStateAddon {
    class_1297 entity();
    void entity(class_1297 entity);
}
