// Stand-in for Minecraft's screen: its size, font, client and the widgets added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;
    public class_310 field_22787;
    public final List<Object> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    protected <T> T method_37063(T child) {
        children.add(child);
        return child;
    }
}
