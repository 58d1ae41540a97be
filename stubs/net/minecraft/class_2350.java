// Stand-in for Minecraft's Direction: the four horizontal ones, clockwise from north.
package net.minecraft;

public enum class_2350 {
    field_11043("north"), field_11034("east"), field_11035("south"), field_11039("west");

    private final String name;

    class_2350(String name) { this.name = name; }

    /** The direction the given number of quarter turns clockwise from this one. */
    class_2350 turned(int quarters) { return values()[(ordinal() + quarters) % 4]; }

    public class_2350 method_10153() { return turned(2); }

    @Override public String toString() { return name; }
}
