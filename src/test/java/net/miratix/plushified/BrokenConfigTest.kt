/*
 * Checks that a config cut off inside its first entry makes the mod keep the general config error,
 * hold no config data and register no PlushieBlock.
 */
package net.miratix.plushified

import net.minecraft.class_5250
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class BrokenConfigTest {
    @Test
    fun aConfigWithASyntaxErrorStartsTheGameWithNoPlushie() {
        startGame(mapOf("config/plushified/config.json5" to "{ \"bear_plushie\": { \"texture\": "), "main", "client")
        assertEquals("message.plushified.error.config.general", (Config.lastError as class_5250).key)
        assertTrue(Plushified.configData.isEmpty())
        assertTrue(class_7923.field_41175.none { it is PlushieBlock })
    }
}
