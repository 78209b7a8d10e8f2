// Stand-in for Minecraft's feature renderer context: the renderer that holds the model.
package net.minecraft;

public interface class_3883<S extends class_10017, M> {
    M getModel();
}
