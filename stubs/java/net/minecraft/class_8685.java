// Stand-in for Minecraft's skin textures: the cape texture, null when there is none.
package net.minecraft;

public record class_8685(class_2960 comp_1627) {
}
