/*
 * Starts the mod once with only the main entrypoint in an empty game folder, then checks what a
 * first start leaves. It should write a commented default config with a cup_plushie entry and a
 * textures folder, and register that plushie's item with the expected rarity and no tooltip in the
 * language file. It should not create an options.txt, and the data generation entrypoint should
 * run on its own.
 */
package net.miratix.plushified

import java.io.File
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_1814
import net.minecraft.class_2960
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

/**
 * A single instance means the game starts once, at field setup, and all three tests check the same
 * folder.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class FirstStartTest {
    private val dir = startGame(emptyMap(), "main")

    @Test
    fun writesTheCommentedDefaultConfigAndTheTexturesFolder() {
        val config = File(dir, "config/plushified/config.json5").readText()
        assertTrue(config.contains("/* This is an example plushie."))
        assertTrue(config.contains(Regex("\"cup_plushie\": \\{\\s*\"texture\": \"cup_plushie\",\\s*\"soundEvent\": \"minecraft:block.mud.hit\",\\s*\"descriptionText\": null")))
        assertTrue(File(dir, "config/plushified/textures").isDirectory)
    }

    @Test
    fun registersTheDefaultPlushieWithoutTooltipAndLeavesAMissingOptionsFileAlone() {
        val item = class_7923.field_41178.method_10223(class_2960.method_60655("plushified", "cup_plushie"))
        assertEquals(class_1814.field_8907, item!!.rarity)
        assertFalse(File(dir, "resourcepacks/plushified_assets/assets/plushified/lang/en_us.json").readText().contains("tooltip"))
        assertFalse(File(dir, "options.txt").exists())
    }

    @Test
    fun runsTheDataGenerationEntrypoint() {
        assertEquals(listOf(PlushifiedDataGenerator), FabricLoader.getInstance().start("fabric-datagen"))
    }
}
