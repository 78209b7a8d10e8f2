// Stand-in for Minecraft's held item renderer; the mod only keeps a reference to it.
package net.minecraft;

public class class_759 {
}
