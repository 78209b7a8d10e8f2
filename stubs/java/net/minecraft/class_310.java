// Stand-in for Minecraft's client: holds the game directory, the player, the current screen and
// the renderers, and has the loader stand-in start the mods once it is set up.
package net.minecraft;

import java.io.File;

import net.fabricmc.loader.ModLoader;

public class class_310 {
    private static class_310 instance;

    public final File field_1697;
    public class_437 field_1755;
    public final class_1657 field_1724 = new class_1657(new class_1297.World());
    private final class_327 font = new class_327();
    private final class_10442 itemModelResolver = new class_10442();
    private final class_898 entityRenderDispatcher = new class_898(itemModelResolver);

    public class_310(File gameDirectory) {
        instance = this;
        this.field_1697 = gameDirectory;
        ModLoader.initializeMods();
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Sets the current screen and, as the game does, gives it its client, size and font, then initialises it. */
    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            screen.children.clear();
            screen.field_22787 = this;
            // The size is fixed here; Minecraft takes it from the window's scaled width and
            // height.
            screen.field_22789 = 480;
            screen.field_22790 = 270;
            screen.field_22793 = font;
            screen.method_25426();
        }
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_10442 method_65386() {
        return itemModelResolver;
    }

    public static void main(String[] args) {
        String gameDirectory = "run";
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) {
                gameDirectory = args[i + 1];
            }
        }
        new class_310(new File(gameDirectory));
        System.out.println("[Client] Started in " + new File(gameDirectory).getAbsolutePath());
    }
}
