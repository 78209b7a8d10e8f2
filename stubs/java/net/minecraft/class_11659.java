// Stand-in for Minecraft's render submission collector: keeps what was submitted and its pose.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
    public record Submission(class_2960 model, class_811 displayContext, Matrix4f pose) {
    }

    public final List<Submission> submissions = new ArrayList<>();
}
