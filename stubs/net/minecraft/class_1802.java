// Stand-in for Minecraft's Items: the one vanilla item the mod names, registered under its field's name.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_19051 = class_2378.method_10230(class_7923.field_41178,
        class_2960.method_60655("minecraft", "field_19051"), new class_1792(new class_1792.class_1793()));
}
