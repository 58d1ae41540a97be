// Stand-in for Minecraft's DirectionProperty: a name and the directions it can hold, the first the default.
package net.minecraft;

public record class_2753(String name, class_2350... values) {
    @Override public String toString() { return name; }
}
