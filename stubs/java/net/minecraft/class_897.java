// Stand-in for Minecraft's entity renderer: builds a render state from an entity.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected abstract S createState();

    public abstract void render(S state, class_4587 matrices, class_11659 collector);

    public S method_62425(T entity, float tickProgress) {
        S state = createState();
        method_62354(entity, state, tickProgress);
        return state;
    }

    /**
     * Copies only width and height; the game's fills many more fields.
     */
    public void method_62354(T entity, S state, float tickProgress) {
        state.field_53329 = entity.width;
        state.field_53330 = entity.height;
    }
}
