// Stand-in for Minecraft's StateManager and its Builder, which gathers a block's properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2689 {
    public static class class_2690<O, S> {
        final List<class_2753> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2753... properties) { this.properties.addAll(List.of(properties)); return this; }
    }
}
