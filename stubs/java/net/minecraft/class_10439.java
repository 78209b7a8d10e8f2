// Stand-in for Minecraft's item model, known by its id.
package net.minecraft;

public class class_10439 {
    private final class_2960 id;

    public class_10439(class_2960 id) {
        this.id = id;
    }

    public void method_65584(class_10444 state, class_1799 stack, class_10442 resolver, class_811 displayContext, class_1297.World world, class_1309 entity, int seed) {
        state.model = id;
        state.displayContext = displayContext;
    }
}
