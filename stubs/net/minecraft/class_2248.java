// Stand-in for Minecraft's Block: its states, its item and the behaviour a block may override.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private static final class_265 FULL_CUBE = method_9541(0, 0, 0, 16, 16, 16);
    private class_2680 defaultState;
    class_1747 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2753, class_2350> values = new LinkedHashMap<>();
        builder.properties.forEach(property -> values.put(property, property.values()[0]));
        defaultState = new class_2680(this, values);
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    protected final void method_9590(class_2680 state) { defaultState = state; }

    public final class_2680 method_9564() { return defaultState; }

    /**
     * Gives null while no block item is registered in this stub, unlike Minecraft, which gives
     * air.
     */
    @Override public class_1792 method_8389() { return item; }

    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return FULL_CUBE; }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return FULL_CUBE; }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    public class_2680 method_9605(class_1750 context) { return defaultState; }

    public boolean method_9516(class_2680 state, class_10 type) { return true; }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }

    /**
     * Drops nothing in this stub, unlike Minecraft, which rolls the block's loot table.
     */
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) { return List.of(); }
}
