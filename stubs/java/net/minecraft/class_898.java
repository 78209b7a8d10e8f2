// Stand-in for Minecraft's entity render dispatcher: the player renderer, built once, serves
// every entity.
package net.minecraft;

public class class_898 {
    private final class_759 heldItemRenderer = new class_759();
    private final class_1007 playerRenderer;

    public class_898(class_10442 itemModelResolver) {
        this.playerRenderer = new class_1007(new class_5617.class_5618(this, itemModelResolver));
    }

    @SuppressWarnings("unchecked")
    public <E extends class_1297> class_897<? super E, ?> method_3953(E entity) {
        // Every entity gets the player renderer; the game chooses by entity type.
        return (class_897<? super E, ?>) (class_897<?, ?>) playerRenderer;
    }

    public class_759 method_43336() {
        return heldItemRenderer;
    }

    void render(class_10017 state, class_4587 matrices, class_11659 collector) {
        playerRenderer.render((class_10055) state, matrices, collector);
    }
}
