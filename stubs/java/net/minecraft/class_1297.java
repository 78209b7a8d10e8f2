// Stand-in for Minecraft's entity: its id, world and size.
package net.minecraft;

public class class_1297 {
    public static class World {
    }

    /**
     * A plain counter, unlike Minecraft's atomic entity id counter.
     */
    private static int lastId;

    private final int id = ++lastId;
    private final World world;
    public final float width;
    public final float height;

    public class_1297(World world, float width, float height) {
        this.world = world;
        this.width = width;
        this.height = height;
    }

    public int method_5628() {
        return id;
    }

    public World method_73183() {
        return world;
    }
}
