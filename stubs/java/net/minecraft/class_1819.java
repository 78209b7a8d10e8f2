// Stand-in for Minecraft's shield item class.
package net.minecraft;

public class class_1819 extends Item {
}
