// Stand-in for Minecraft's block item class.
package net.minecraft;

public class class_1747 extends Item {
}
