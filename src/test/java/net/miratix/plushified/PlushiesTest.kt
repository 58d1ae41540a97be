/*
 * Starts the mod once, with the main and client entrypoints, in a folder seeded with a six-entry
 * config, two config textures, an older cup texture already in the pack and an options.txt
 * enabling only vanilla. It then checks the parsed config, pack files, registrations, block
 * behaviour, sounds, tooltips, loot, creative tab and render layers. Blocks are read back in
 * registry order, and blocks[0] and blocks[1] are expected to be bear and cup, the first two
 * config entries.
 */
package net.miratix.plushified

import java.io.File
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.fabricmc.fabric.api.loot.v3.LootTableEvents
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

/**
 * One instance serves all tests, so the game starts once and every test reads the same folder and
 * registrations.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class PlushiesTest {
    private val pack = "resourcepacks/plushified_assets"
    private val assets = "$pack/assets/plushified"
    private val dir = startGame(mapOf(
        "config/plushified/config.json5" to """{
            "bear_plushie": { "texture": "bear", "soundEvent": "minecraft:block.mud.hit", "descriptionText": "Soft and round." },
            "cup_plushie": { "texture": "cup_plushie", "soundEvent": "minecraft:block.mud.hit", "descriptionText": null },
            "null_plushie": { "texture": "cup_plushie", "soundEvent": null },
            "bare_plushie": { "texture": "cup_plushie", "soundEvent": "block.mud.hit" },
            "unknown_plushie": { "texture": "cup_plushie", "soundEvent": "minecraft:block.none" },
            "not_a_plushie": 3
        }""",
        "config/plushified/textures/bear_plushie.png" to "bear",
        "config/plushified/textures/cup_plushie.png" to "new cup",
        "$assets/textures/block/cup_plushie.png" to "old cup",
        "options.txt" to "version:3953\nresourcePacks:[\"vanilla\"]\nlang:en_us\n"), "main", "client")
    /**
     * not_a_plushie holds a number rather than an object, so it is expected to be skipped; the
     * remaining five keep config order.
     */
    private val keys = listOf("bear_plushie", "cup_plushie", "null_plushie", "bare_plushie", "unknown_plushie")
    private val blocks = class_7923.field_41175.filterIsInstance<PlushieBlock>()
    private val bear = blocks[0]
    private val cup = blocks[1]

    private fun read(path: String) = File(dir, path).readText()

    @Test
    fun readsEveryObjectEntryOfTheConfig() {
        assertEquals(keys, Plushified.configData.keys.toList())
        // Each Plushie field keeps its JSON text, quotes included.
        assertEquals(Plushie("\"bear\"", "\"minecraft:block.mud.hit\"", "\"Soft and round.\""), Plushified.configData["bear_plushie"])
    }

    @Test
    fun writesTheResourcePack() {
        assertTrue(read("$pack/pack.mcmeta").contains("\"pack_format\": 34"))
        val model = read("$assets/models/block/bear_plushie.json")
        assertTrue(model.contains("\"parent\": \"plushified:block/base_plushie\"") && model.contains("\"plushie_texture\": \"plushified:block/bear\""))
        assertTrue(read("$assets/models/item/bear_plushie.json").contains("\"parent\": \"plushified:block/bear_plushie\""))
        // Captures each facing with its y rotation; each step clockwise from north adds 90
        // degrees.
        val facings = Regex("\"facing=(\\w+)\":\\s+\\{ \"model\":  \"plushified:block/bear_plushie\", \"y\": (\\d+)")
            .findAll(read("$assets/blockstates/bear_plushie.json")).map { it.groupValues[1] + it.groupValues[2] }.toList()
        assertEquals(listOf("north0", "east90", "south180", "west270"), facings)
        val lang = read("$assets/lang/en_us.json")
        // Block names are title-cased from the key, bear_plushie to Bear Plushie, and a tooltip
        // key follows only a plushie with a description.
        assertTrue(lang.startsWith("{\"itemGroup.plushified.plushified_group\":\"Plushified\",\"block.plushified.bear_plushie\":\"Bear Plushie\",\"tooltip.plushified.bear_plushie\":\"Soft and round.\",\"block.plushified.cup_plushie\":\"Cup Plushie\",\"block.plushified.null_plushie\""))
        assertEquals(1, Regex("tooltip").findAll(lang).count())
        // The bear texture is copied from the config, but the cup texture already in the pack is
        // kept over the config's newer one.
        assertEquals("bear", read("$assets/textures/block/bear_plushie.png"))
        assertEquals("old cup", read("$assets/textures/block/cup_plushie.png"))
    }

    @Test
    fun switchesThePackOnOnce() {
        // A second generation must not add the pack again; the exact expected line would not match
        // with a duplicate entry.
        ResourcepackGen.generateResourcepack()
        assertTrue(read("options.txt").contains("\nresourcePacks:[\"vanilla\", \"file/plushified_assets\"]\n"))
    }

    @Test
    fun registersABlockAndItemForEachPlushie() {
        assertEquals(keys.map { "plushified:$it" }, blocks.map { class_7923.field_41175.method_10221(it).toString() })
        val settings = bear.settings
        assertEquals(listOf(1f, class_2498.field_11543, false, class_3619.field_15974), listOf(settings.strength, settings.sounds, settings.opaque, settings.pistonBehavior))
        // The described bear gets a different rarity from the undescribed cup.
        assertEquals(listOf(class_1814.field_8904, class_1814.field_8907), listOf(bear, cup).map { it.method_8389().rarity })
        assertEquals(bear, (class_7923.field_41178.method_10223(class_2960.method_60655("plushified", "bear_plushie")) as class_1747).block)
    }

    @Test
    fun theBlockFacesThePlayerTurnsIsWornAndDropsItsItem() {
        // A player facing east places it facing west, toward the player; a clockwise quarter turn
        // from west gives north, and a front-back mirror flips west to east.
        val placed = bear.method_9605(class_1750(class_2350.field_11034))!!
        assertEquals(class_2350.field_11039, placed.method_11654(PlushieBlock.FACING))
        assertEquals(class_2350.field_11043, placed.method_26186(class_2470.field_11463).method_11654(PlushieBlock.FACING))
        assertEquals(class_2350.field_11034, bear.method_9569(placed, class_2415.field_11301).method_11654(PlushieBlock.FACING))
        // In blocks: 2/16 to 14/16 on both horizontal axes and 15/16 high; outline and collision
        // use the same box.
        val box = class_265(0.125, 0.0, 0.125, 0.875, 0.9375, 0.875)
        assertEquals(listOf(box, box), listOf(bear.method_9549(placed, null, null, null), bear.method_9530(placed, null, null, null)))
        assertFalse(bear.method_9516(placed, null))
        // It is worn in the field_6169 slot and drops its own item, not the base block's empty
        // list.
        assertEquals(class_1304.field_6169, bear.method_7685())
        assertEquals(listOf(bear.method_8389()), bear.method_9560(placed, null).map { it.item })
    }

    @Test
    fun usingItPlaysItsSoundAndAPlushieWithoutOneIsSilent() {
        val world = class_1937()
        // Fifty uses sample the randomness: volume from 0.25 and pitch from 0.75, with 0.5 and
        // 1.25 never reached.
        repeat(50) { assertEquals(class_1269.field_5811, bear.method_55766(bear.method_9564(), world, null, null, null)) }
        assertTrue(world.played.all { it.sound == class_3417.field_37331 && it.category == class_3419.field_15245 })
        assertTrue(world.played.all { it.volume >= 0.25f && it.volume < 0.5f && it.pitch >= 0.75f && it.pitch < 1.25f })
        // The last three, with a null, namespace-less or unregistered sound, play nothing, so the
        // count stays at the bear's 50.
        blocks.drop(2).forEach { it.method_55766(it.method_9564(), world, null, null, null) }
        assertEquals(50, world.played.size)
    }

    @Test
    fun onlyADescribedPlushieHasAGrayTooltip() {
        // The bear adds one translated line with field_1080 formatting; the cup, whose description
        // is null, adds none.
        val lines = listOf(bear, cup).map { block -> mutableListOf<class_2561?>().also { block.method_9568(class_1799(block), null, it, null) } }
        assertEquals(listOf(listOf("tooltip.plushified.bear_plushie field_1080"), emptyList()), lines.map { it.map { text -> text.toString() } })
    }

    @Test
    fun addsOnePoolToChestTablesOnly() {
        val chest = class_52.class_53()
        val other = class_52.class_53()
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321(class_2960.method_60655("minecraft", "chests/simple_dungeon")), chest, null, null)
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321(class_2960.method_60655("minecraft", "entities/zombie")), other, null, null)
        val pool = chest.pools.single()
        assertEquals(1f, pool.rolls.value)
        assertTrue(pool.conditions.isEmpty())
        assertEquals(blocks.map { it.method_8389() }, pool.entries.map { it.item })
        // Each entry has one random-chance condition; the described bear's is half the others',
        // 0.3125 / 2 = 0.15625.
        assertEquals(listOf(0.15625f, 0.3125f, 0.3125f, 0.3125f, 0.3125f), pool.entries.map { it.conditions.single().chance })
        assertTrue(other.pools.isEmpty())
    }

    @Test
    fun listsEveryPlushieInItsCreativeTab() {
        val group = class_7923.field_44687.method_10223(class_2960.method_60655("plushified", "plushified_group"))!!
        assertEquals("itemGroup.plushified.plushified_group", group.title.toString())
        assertEquals(class_1802.field_19051, group.icon.get().item)
        assertEquals(blocks.map { it.method_8389() }, group.show().map { it.item })
    }

    @Test
    fun givesEachPlushieTheCutoutLayer() {
        assertEquals(blocks.map { class_1921.method_23581() }, blocks.map { BlockRenderLayerMap.INSTANCE.layers[it] })
    }
}
