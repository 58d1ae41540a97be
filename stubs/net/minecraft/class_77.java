// Stand-in for Minecraft's ItemEntry: a loot entry of one item, with the conditions it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_77(class_1792 item, List<class_219> conditions) {
    public static class_77 method_411(class_1935 item) { return new class_77(item.method_8389(), new ArrayList<>()); }

    public class_77 method_421(class_219 condition) { conditions.add(condition); return this; }
}
