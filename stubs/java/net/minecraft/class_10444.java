// Stand-in for Minecraft's item render state: the model to draw and how.
package net.minecraft;

import org.joml.Matrix4f;

public class class_10444 {
    class_2960 model;
    class_811 displayContext;

    public void method_65604(class_4587 matrices, class_11659 collector, int light, int overlay, int outlineColor) {
        if (model != null) {
            collector.submissions.add(new class_11659.Submission(model, displayContext, new Matrix4f(matrices.pose())));
        }
    }
}
