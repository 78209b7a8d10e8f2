// Stand-in for Minecraft's text label widget.
package net.minecraft;

public class class_7842 extends Widget {
    public class_7842(int width, int height, class_2561 message, class_327 font) {
        super(0, 0, width, height);
    }
}
