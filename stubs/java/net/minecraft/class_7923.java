// Stand-in for Minecraft's registries: the item registry with a few vanilla items, one of each
// item class the mod tells apart; an unknown id gives the empty item.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public final class class_7923 {
    public static final ItemRegistry field_41178 = new ItemRegistry();

    public static final class ItemRegistry {
        private final Map<class_2960, Item> items = new HashMap<>();
        private final Map<Item, class_2960> ids = new IdentityHashMap<>();

        private ItemRegistry() {
            register("air", class_1802.field_8162);
            register("stick", new Item());
            register("dirt", new class_1747());
            register("white_banner", new class_1746());
            register("shield", new class_1819());
            register("trident", new class_1835());
            register("iron_chestplate", new Item());
        }

        private void register(String path, Item item) {
            class_2960 id = class_2960.method_60655("minecraft", path);
            items.put(id, item);
            ids.put(item, id);
        }

        public Item method_63535(class_2960 id) {
            return items.getOrDefault(id, class_1802.field_8162);
        }

        /**
         * An unregistered item gives null here; the game's defaulted registry gives the air id.
         */
        public class_2960 method_10221(Item item) {
            return ids.get(item);
        }
    }
}
