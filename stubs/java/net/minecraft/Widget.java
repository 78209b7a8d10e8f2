// Stand-in for Minecraft's widget base: place, size, message and tooltip.
package net.minecraft;

public class Widget {
    public int x;
    public int y;
    public int width;
    public int height;
    public final class_2561 message;
    public class_7919 tooltip;

    protected Widget(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }
}
