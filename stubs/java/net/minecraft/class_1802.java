// Stand-in for Minecraft's item list: the empty item.
package net.minecraft;

public final class class_1802 {
    public static final Item field_8162 = new Item();
}
