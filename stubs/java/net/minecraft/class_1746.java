// Stand-in for Minecraft's banner item class.
package net.minecraft;

public class class_1746 extends class_1747 {
}
