// Stand-in for Fabric API's LootTableEvents: MODIFY calls every registered callback for each loot table the game loads.
package net.fabricmc.fabric.api.loot.v3;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public class LootTableEvents {
    public static final Event MODIFY = new Event();

    public interface Modify { void modifyLootTable(class_5321 key, class_52.class_53 tableBuilder, Object source, Object registries); }

    public static class Event {
        private final List<Modify> callbacks = new ArrayList<>();

        public void register(Modify callback) { callbacks.add(callback); }

        public Modify invoker() { return (key, table, source, registries) -> callbacks.forEach(c -> c.modifyLootTable(key, table, source, registries)); }
    }
}
