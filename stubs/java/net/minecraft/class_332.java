// Stand-in for Minecraft's GUI draw context: draws an entity render state in a box through its
// renderer, into the context's collector.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_332 {
    public final class_11659 collector = new class_11659();

    public void method_70856(class_10017 state, int size, Vector3f translation, Quaternionf rotation, Quaternionf cameraRotation, int x1, int y1, int x2, int y2) {
        class_4587 matrices = new class_4587();
        matrices.method_46416((x1 + x2) / 2.0F, (y1 + y2) / 2.0F, 0.0F);
        matrices.method_22905(size, size, -size);
        matrices.method_46416(translation.x, translation.y, translation.z);
        matrices.method_22907(rotation);
        class_310.method_1551().method_1561().render(state, matrices, collector);
    }
}
