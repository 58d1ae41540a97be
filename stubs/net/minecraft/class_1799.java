// Stand-in for Minecraft's ItemStack: one of an item.
package net.minecraft;

public class class_1799 {
    public final class_1792 item;

    public class_1799(class_1935 item) { this.item = item.method_8389(); }

    @Override public String toString() { return String.valueOf(item); }
}
