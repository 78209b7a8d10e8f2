// Stand-in for Minecraft's overlay texture: the value for no overlay.
package net.minecraft;

public final class class_4608 {
    /**
     * Fixed at 0 here, unlike the game's constant, which is not 0.
     */
    public static final int field_21444 = 0;
}
