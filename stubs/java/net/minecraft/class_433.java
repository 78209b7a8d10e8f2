// Stand-in for Minecraft's pause screen, with its button back to the game.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43471("menu.game"));
    }

    @Override
    protected void method_25426() {
        class_4185 back = class_4185.method_46430(class_2561.method_43471("menu.returnToGame"), button -> field_22787.method_1507(null)).method_46437(204, 20).method_46431();
        back.method_48229(field_22789 / 2 - 102, field_22790 / 4 + 24);
        method_37063(back);
    }
}
