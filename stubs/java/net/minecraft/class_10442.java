// Stand-in for Minecraft's item model resolver: an item's model is the one named by its id.
package net.minecraft;

import java.util.function.Function;

public class class_10442 {
    private final Function<class_2960, class_10439> field_55334 = class_10439::new;

    public void method_65598(class_10444 state, class_1799 stack, class_811 displayContext, class_1297.World world, class_1309 entity, int seed) {
        if (!stack.method_7960()) {
            field_55334.apply(class_7923.field_41178.method_10221(stack.method_7909())).method_65584(state, stack, this, displayContext, world, entity, seed);
        }
    }
}
