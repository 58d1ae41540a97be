/*
 * Loads the plushie config into configData, builds the resource pack from that map, then registers
 * one block and one matching item for each entry. It also adds a loot hook that puts the plushies
 * into chest loot, and finally registers the creative group. Each later step reads configData or
 * the registered blocks, so the order of steps in onInitialize matters.
 */
package net.miratix.plushified

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.loot.v3.LootTableEvents
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_1814
import net.minecraft.class_219
import net.minecraft.class_2378
import net.minecraft.class_2498
import net.minecraft.class_2960
import net.minecraft.class_3619
import net.minecraft.class_44
import net.minecraft.class_55
import net.minecraft.class_77
import net.minecraft.class_7923
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Plushified : ModInitializer {
    const val MOD_ID = "plushified"
    val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)

    private var config: Config? = null
    /**
     * Each key becomes the id plushified:<key> for both the block and the item, and also names
     * that plushie's files in the generated pack.
     */
    val configData = mutableMapOf<String, Plushie>()

    override fun onInitialize() {
        config = Config.load()

        // If loading failed, the map stays empty: no plushies are registered, but the pack is
        // still written.
        if (Config.lastError == null) config?.populateDataMap(configData)

        ResourcepackGen.generateResourcepack()

        configData.forEach{
            val soundEvent = class_7923.field_41172.method_10223(Plushified.separateNamespaceAndPath(it.value.soundEvent.toString()))
            // A Kotlin-null description makes this true but leaves descriptionText null, and the
            // text "null" (quoted or not) makes it false, so both cases end with no tooltip key.
            val hasTooltip = it.value.descriptionText?.replace("\"","") != "null"
            val descriptionText = if (hasTooltip) it.value.descriptionText?.replace("\"","") else null
            val plushie = PlushieBlock(
                FabricBlockSettings.create()
                    .strength(1.0f)
                    .sounds(class_2498.field_11543)
                    .nonOpaque()
                    .pistonBehavior(class_3619.field_15974)
                ,soundEvent
                ,if (descriptionText != "null" && descriptionText != null) "tooltip.plushified.${it.key}" else null)
            class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, it.key), plushie)
            // The item shares the block's id, and its class_1814 setting depends only on whether a
            // tooltip key exists.
            class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, it.key), class_1747(plushie, class_1792.class_1793().method_7894(if (descriptionText != "null" && descriptionText != null) class_1814.field_8904 else class_1814.field_8907)))
        }

        // 0.125 * 1.25 = 0.15625; a plushie without description text gets double that, 0.3125.
        val chestChance = 0.125f * 1.25f
        LootTableEvents.MODIFY.register { loot, lootTable, source, registries ->
            if (loot.method_29177().method_12832().startsWith("chests")) {
                val lootSettings = class_55.method_347()
                class_7923.field_41175.filterIsInstance<PlushieBlock>().forEach { plushieblock ->
                    lootSettings.method_352(class_44.method_32448(1f)).method_351(class_77.method_411(plushieblock).method_421(class_219.method_932(if (plushieblock.descriptionText != null) chestChance else chestChance * 2)))
                }
                lootTable.method_336(lootSettings)
            }
        }

        RegisterItemGroupPlushies.registerItemGroup()

    }

    // Turns "namespace:path" (quotes stripped) into an identifier, or null if there is no namespace
    private fun separateNamespaceAndPath(input: String): class_2960? {
        val inputArray = input.split(":", limit = 2).map { it.replace("\"","") }
        // With limit 2, "a:b:c" gives ["a", "b:c"], so null comes back only when the input has no
        // colon.
        if (inputArray.size != 2){
            return null
        } else {
            return class_2960.method_60655(inputArray[0], inputArray[1])
        }
    }
}
