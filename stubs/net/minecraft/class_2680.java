// Stand-in for Minecraft's BlockState: a block and a value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    public final class_2248 block;
    private final Map<class_2753, class_2350> values;

    class_2680(class_2248 block, Map<class_2753, class_2350> values) { this.block = block; this.values = values; }

    public class_2680 method_11657(class_2753 property, class_2350 value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        Map<class_2753, class_2350> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    /**
     * An absent property gives null in this stub, unlike Minecraft, which throws.
     */
    public class_2350 method_11654(class_2753 property) { return values.get(property); }

    public class_2680 method_26186(class_2470 rotation) { return block.method_9598(this, rotation); }

    @Override public String toString() { return values.toString(); }
}
