// Stand-in for Minecraft's Item, its Settings and TooltipContext.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final class_1814 rarity;

    public class_1792(class_1793 settings) { rarity = settings.rarity; }

    @Override public class_1792 method_8389() { return this; }

    @Override public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    public static class class_1793 {
        /**
         * Stays null unless set in this stub, unlike Minecraft, whose item settings default to
         * common rarity.
         */
        class_1814 rarity;

        public class_1793 method_7894(class_1814 rarity) { this.rarity = rarity; return this; }
    }

    public static class class_9635 {}
}
