// Stand-in for Minecraft's entity renderer factory and its context.
package net.minecraft;

public interface class_5617 {
    /**
     * Keeps just two of the many values the game's context carries.
     */
    final class class_5618 {
        private final class_898 dispatcher;
        private final class_10442 itemModelResolver;

        public class_5618(class_898 dispatcher, class_10442 itemModelResolver) {
            this.dispatcher = dispatcher;
            this.itemModelResolver = itemModelResolver;
        }

        public class_898 method_32166() {
            return dispatcher;
        }

        public class_10442 method_65566() {
            return itemModelResolver;
        }
    }
}
