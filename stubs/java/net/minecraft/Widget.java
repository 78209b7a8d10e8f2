// Stand-in for Minecraft's widget base: place, size and tooltip.
package net.minecraft;

public class Widget {
    public int x;
    public int y;
    public int width;
    public int height;
    public class_7919 tooltip;

    protected Widget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }
}
