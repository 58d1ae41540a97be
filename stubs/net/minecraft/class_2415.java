// Stand-in for Minecraft's BlockMirror: none, left-right (across north-south), front-back (across east-west).
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    /** The rotation that mirrors the direction: a half turn when the direction lies across the mirror. */
    public class_2470 method_10345(class_2350 direction) {
        boolean northSouth = direction.ordinal() % 2 == 0;
        return this != field_11302 && northSouth == (this == field_11300) ? class_2470.field_11464 : class_2470.field_11467;
    }
}
