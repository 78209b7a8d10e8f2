// Stand-in for Minecraft's icon button: a button showing a sprite.
package net.minecraft;

public class class_8662 extends class_4185 {
    public final class_2960 sprite;

    private class_8662(int width, int height, Press onPress, class_2960 sprite) {
        super(width, height, onPress);
        this.sprite = sprite;
    }

    /**
     * The message and hide flag are ignored here; the game's builder keeps both for the button.
     */
    public static Builder method_52723(class_2561 message, Press onPress, boolean hideMessage) {
        return new Builder(onPress);
    }

    public static class Builder extends class_4185.Builder {
        private class_2960 sprite;

        private Builder(Press onPress) {
            super(onPress);
        }

        public Builder method_52726(int width, int height) {
            method_46437(width, height);
            return this;
        }

        public Builder method_52727(class_2960 sprite, int spriteWidth, int spriteHeight) {
            this.sprite = sprite;
            return this;
        }

        /** A drawing option of the game's that the stand-in does not draw. */
        public Builder method_73393() {
            return this;
        }

        public class_8662 method_52724() {
            return new class_8662(width, height, onPress, sprite);
        }
    }
}
