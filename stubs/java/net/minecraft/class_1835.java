// Stand-in for Minecraft's trident item class.
package net.minecraft;

public class class_1835 extends Item {
}
