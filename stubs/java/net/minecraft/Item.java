// Stand-in for Minecraft's item.
package net.minecraft;

public class Item {
    public class_1799 method_7854() {
        return new class_1799(this);
    }
}
