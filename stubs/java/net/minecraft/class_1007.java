// Stand-in for Minecraft's player renderer.
package net.minecraft;

public class class_1007 extends class_922<class_1657, class_10055, class_591> {
    public class_1007(class_5617.class_5618 context) {
        super(context, new class_591());
    }

    @Override
    protected class_10055 createState() {
        return new class_10055();
    }

    @Override
    public void method_62354(class_1657 player, class_10055 state, float tickProgress) {
        super.method_62354(player, state, tickProgress);
        state.field_53520 = player.skin;
        // This is always true here; Minecraft sets it from whether the player shows the cape part.
        state.field_53532 = true;
    }
}
