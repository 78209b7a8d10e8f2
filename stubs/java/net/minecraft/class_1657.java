// Stand-in for Minecraft's player: its skin and the chat messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public class_8685 skin = new class_8685(null);
    public final List<class_2561> chat = new ArrayList<>();

    public class_1657(World world) {
        super(world, 0.6F, 1.8F);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        chat.add(message);
    }
}
