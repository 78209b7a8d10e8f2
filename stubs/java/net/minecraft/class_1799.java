// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {
    private final Item item;

    public class_1799(Item item) {
        this.item = item;
    }

    public Item method_7909() {
        return item;
    }

    /**
     * Only the item decides emptiness here; Minecraft also treats a stack with a count of zero or
     * less as empty.
     */
    public boolean method_7960() {
        return item == class_1802.field_8162;
    }
}
