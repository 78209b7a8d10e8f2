// Stand-in for Minecraft's player model: its parts at their resting pivots (in pixels).
package net.minecraft;

import org.joml.Quaternionf;

public class class_591 {
    public static class Part {
        public float pivotX;
        public float pivotY;
        public float pivotZ;
        public float pitch;
        public float yaw;
        public float roll;

        Part(float pivotX, float pivotY, float pivotZ) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.pivotZ = pivotZ;
        }

        /**
         * Unlike the game's model part, this applies no part scale after the rotation, only pivot
         * shift and rotation.
         */
        public void method_22703(class_4587 matrices) {
            matrices.method_46416(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
            matrices.method_22907(new Quaternionf().rotationZYX(roll, yaw, pitch));
        }
    }

    public final Part field_3398 = new Part(0, 0, 0);
    public final Part field_3391 = new Part(0, 0, 0);
    public final Part field_27433 = new Part(5, 2, 0);
    public final Part field_3401 = new Part(-5, 2, 0);
    public final Part field_3397 = new Part(1.9F, 12, 0);
    public final Part field_3392 = new Part(-1.9F, 12, 0);
}
