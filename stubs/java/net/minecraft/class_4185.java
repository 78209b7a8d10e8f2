// Stand-in for Minecraft's button: keeps its press action and runs it when pressed.
package net.minecraft;

public class class_4185 extends Widget {
    public interface Press {
        void onPress(class_4185 button);
    }

    private final Press onPress;

    protected class_4185(int width, int height, Press onPress) {
        super(0, 0, width, height);
        this.onPress = onPress;
    }

    /** What a click on the button does. */
    public void press() {
        onPress.onPress(this);
    }

    /**
     * The message is ignored here, unlike the game's builder, which gives it to the built button.
     */
    public static Builder method_46430(class_2561 message, Press onPress) {
        return new Builder(onPress);
    }

    public static class Builder {
        protected final Press onPress;
        protected int width = 150;
        protected int height = 20;

        protected Builder(Press onPress) {
            this.onPress = onPress;
        }

        public Builder method_46437(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(width, height, onPress);
        }
    }
}
