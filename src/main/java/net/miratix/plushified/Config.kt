/*
 * Stores the settings as a commented JSON5 file under plushified in the loader's config directory,
 * through one shared Jankson instance that writes class_2960 values as strings and parses them
 * back. Config.load deserializes that file when it exists, otherwise saves and returns defaults,
 * and sets lastError when reading fails. save also creates a textures folder beside the file, and
 * populateDataMap reparses the file into Plushie values.
 */
package net.miratix.plushified

import blue.endless.jankson.Comment
import blue.endless.jankson.Jankson
import blue.endless.jankson.JsonObject
import blue.endless.jankson.api.DeserializationException
import blue.endless.jankson.api.SyntaxError

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Path

import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_2561
import net.minecraft.class_2960

class Config {
    @Comment("This is an example plushie.\nIf you want to see the developer of the mod as a plushie, you can leave it here;\nif not, you can remove it")
    var cup_plushie: Plushie = Plushie()

    /**
     * Parent folders are made first so the stream can open on first run; FileNotFoundException is
     * an IOException, so it is caught and logged below rather than thrown.
     */
    @Throws(FileNotFoundException::class)
    fun save() {
        configFile.parentFile.mkdirs()

        try {
            // The two true flags make Jankson emit comments and line breaks, so the @Comment above
            // cup_plushie is written into the file.
            FileOutputStream(configFile).use { outStream -> outStream.write(JANKSON.toJson(this).toJson(true, true).toByteArray()) }
            val textureDir = File(FabricLoader.getInstance().configDir.toString() + "/plushified/textures");
            // mkdir returns false when the folder already exists, so the printed result is false
            // on every save after the first.
            val result = textureDir.mkdir();
            println("$textureDir + $result");
        } catch (e: IOException) {
            Plushified.LOGGER.error("IO exception while saving config: {}", e.message)
        }
    }

    /**
     * Each top-level entry whose value is an object becomes a Plushie under its key, replacing any
     * existing entry; a missing field becomes the text "null", as Kotlin's toString on null
     * returns that, and load errors reach the caller.
     */
    fun populateDataMap(map: MutableMap<String, Plushie>) {
        val loadedJson: JsonObject = JANKSON.load(configFile)
        for ((key, value) in loadedJson) {
            if (value is JsonObject) {
                val texture = value["texture"].toString()
                val soundEvent = value["soundEvent"].toString()
                val descriptionText = value["descriptionText"].toString()
                map[key] = Plushie(texture, soundEvent, descriptionText)
            }
        }
    }

    companion object {
        var lastError: class_2561? = null

        private val JANKSON = Jankson.builder()
            .registerSerializer(class_2960::class.java
            ) { id, marshaller -> marshaller.serialize(id.toString()) }
            .registerDeserializer(String::class.java, class_2960::class.java,
                { id, _ -> class_2960.method_12829(id) })
            .build()

        private val configFile: File
            get() = Path.of(FabricLoader.getInstance().configDir.toString(), "plushified", "config.json5").toFile()

        /**
         * On a syntax or IO error the unsaved defaults are returned, so the unreadable file is
         * left on disk as it is.
         */
        fun load(): Config? {
            val defaults = Config()
            try {
                if (configFile.exists()) {
                    lastError = null
                    val json: JsonObject = JANKSON.load(configFile)
                    return JANKSON.fromJsonCarefully(
                        json,
                        Config::class.java
                    )
                }
                defaults.save()
                lastError = null
                return defaults
            } catch (e: SyntaxError) {
                Plushified.LOGGER.error("Config syntax error. {}.", e.lineMessage)
                Plushified.LOGGER.error(e.message)
                Plushified.LOGGER.warn("Using default configuration.")
                lastError = class_2561.method_43471("message.plushified.error.config.general")
            } catch (e: DeserializationException) {
            } catch (e: IOException) {
                Plushified.LOGGER.error("IO exception occurred while reading config. Using defaults.")
                Plushified.LOGGER.error(e.message)
                Plushified.LOGGER.warn("Using default configuration.")
                lastError = class_2561.method_43471("message.plushified.error.config.general")
            }
            return defaults
        }
    }
}
