// Stand-in for Minecraft's entity poses.
package net.minecraft;

public enum class_4050 {
    STANDING,
    field_18077
}
