// Stand-in for Minecraft's equipment slots: the chest slot.
package net.minecraft;

public enum class_1304 {
    field_6174
}
