// Stand-in for Minecraft's living entity: its equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(World world, float width, float height) {
        super(world, width, height);
    }

    public void equip(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public boolean method_6084(class_1304 slot) {
        return equipment.containsKey(slot) && !equipment.get(slot).method_7960();
    }
}
