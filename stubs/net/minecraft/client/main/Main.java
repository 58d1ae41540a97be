// Stand-in for the game's start: loads the mods as the Fabric loader does, then plays the game's part
// (loot tables, the creative tabs, and each mod block placed, turned, used, broken and read) and prints what came back.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("datagen")) {
            FabricLoader.getInstance().start("main", "fabric-datagen");
            return;
        }
        FabricLoader.getInstance().start("main", "client");
        for (String table : List.of("chests/simple_dungeon", "entities/zombie")) {
            class_52.class_53 builder = new class_52.class_53();
            // The source and registry lookup are null here, where the game passes real ones, so a
            // listener that reads them will fail.
            LootTableEvents.MODIFY.invoker().modifyLootTable(new class_5321(class_2960.method_60655("minecraft", table)), builder, null, null);
            System.out.println("loot table minecraft:" + table + " got pools " + builder.pools);
        }
        for (class_1761 group : class_7923.field_44687) {
            System.out.println("item group " + class_7923.field_44687.method_10221(group) + ": title " + group.title
                + ", icon " + group.icon.get() + ", entries " + group.show());
        }
        class_1937 world = new class_1937();
        for (class_2248 block : class_7923.field_41175) {
            class_2680 placed = block.method_9605(new class_1750(class_2350.field_11043));
            List<class_2561> tooltip = new ArrayList<>();
            block.method_9568(new class_1799(block), null, tooltip, null);
            // Player, position and hit are null here, unlike in the game.
            class_1269 result = block.method_55766(placed, world, null, null, null);
            System.out.println("block " + class_7923.field_41175.method_10221(block) + ": item rarity " + block.method_8389().rarity
                + ", render layer " + BlockRenderLayerMap.INSTANCE.layers.get(block)
                + "\n  placed by a player facing north " + placed + ", rotated clockwise " + placed.method_26186(class_2470.field_11463)
                + ", mirrored left-right " + block.method_9569(placed, class_2415.field_11300)
                + "\n  outline " + block.method_9549(placed, null, null, null) + ", mobs path through it " + block.method_9516(placed, null)
                + ", worn in " + (block instanceof class_5151 equipment ? equipment.method_7685() : null)
                + "\n  tooltip " + tooltip + ", used: played " + world.played + ", result " + result
                + "\n  drops " + block.method_9560(placed, null));
            world.played.clear();
        }
    }
}
