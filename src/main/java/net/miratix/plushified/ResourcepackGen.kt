/*
 * Writes a resource pack into the game's resourcepacks folder from Plushified.configData, then
 * enables it in options.txt. It first creates the folders and writes pack.mcmeta. For each entry
 * it writes the block and item models, a blockstate and a lang entry, and copies the texture.
 * Finally it writes en_us.json and edits options.txt. The JSON files are overwritten on every
 * launch; copied textures are not.
 */
package net.miratix.plushified

import java.io.File
import java.io.FileWriter
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import net.fabricmc.loader.api.FabricLoader

object ResourcepackGen {

    /**
     * Both paths are fixed when the object is first used; packDir is assets/plushified inside the
     * pack.
     */
    val resourcepackDir = File(FabricLoader.getInstance().gameDir.toString() + "/resourcepacks/${Plushified.MOD_ID}_assets")
    val packDir = File(resourcepackDir.toString() + "/assets/${Plushified.MOD_ID}")

    fun generateResourcepack(){

        // This must run before any FileWriter below, which fails if its folder is missing.
        generateFolders()
        generateMCMETA()

        // JsonObject is immutable, so each addToLang call returns a new object that replaces this
        // one.
        var langMap = JsonObject(mapOf("itemGroup.plushified.plushified_group" to JsonPrimitive("Plushified")))
        Plushified.configData.forEach{
            generateModels(it)
            generateBlockstates(it)
            langMap = addToLang(langMap, it)
            moveTextures(it)
        }

        val langFile = FileWriter(File("${packDir}/lang/en_us.json"))
        langFile.write(langMap.toString())
        langFile.close()

        enablePack()
    }

    private fun generateFolders() {
        resourcepackDir.mkdir()
        packDir.mkdirs()
        File("$packDir/blockstates").mkdir()
        File("$packDir/lang").mkdir()
        File("$packDir/models").mkdir()
        File("$packDir/models/block").mkdir()
        File("$packDir/models/item").mkdir()
        File("$packDir/textures/block").mkdirs()
    }

    private fun generateMCMETA() {
        val mcmetaFile = File("${resourcepackDir}/pack.mcmeta")
        val fileWriter = FileWriter(mcmetaFile)
        val packFormat = 34
        fileWriter.write(
        "{\n" +
        "  \"pack\": {\n" +
        "    \"pack_format\": $packFormat,\n" +
        "    \"description\": \"Contains resources for Plushified to work.\"\n" +
        "  }\n" +
        "}"
        )
        fileWriter.close()
    }

    private fun generateModels(plushie: Map.Entry<String, Plushie>) {
        val plushieModels = getModelString(plushie.key, plushie.value.texture)

        val blockFile = FileWriter(File("${packDir}/models/block/${plushie.key}.json"))
        blockFile.write(plushieModels.first)
        blockFile.close()

        val itemFile = FileWriter(File("${packDir}/models/item/${plushie.key}.json"))
        itemFile.write(plushieModels.second)
        itemFile.close()
    }

    private fun generateBlockstates(plushie: Map.Entry<String, Plushie>) {
        // All four variants reuse one model, rotated about y by 0, 90, 180 and 270 to match each
        // facing value.
        val baseBlockstate =
            "{\n" +
            "  \"variants\": {\n" +
            "    \"facing=north\": { \"model\":  \"plushified:block/${plushie.key}\", \"y\": 0 },\n" +
            "    \"facing=east\":  { \"model\":  \"plushified:block/${plushie.key}\", \"y\": 90 },\n" +
            "    \"facing=south\": { \"model\":  \"plushified:block/${plushie.key}\", \"y\": 180 },\n" +
            "    \"facing=west\":  { \"model\":  \"plushified:block/${plushie.key}\", \"y\": 270 }\n" +
            "  }\n" +
            "}"

        val blockstateFile = FileWriter(File("${packDir}/blockstates/${plushie.key}.json"))
        blockstateFile.write(baseBlockstate)
        blockstateFile.close()

    }

    private fun addToLang(json: JsonObject, plushie: Map.Entry<String, Plushie>): JsonObject {
        val newJson = json.toMutableMap()
        val langKey = "block.plushified.${plushie.key}"
        // This is the same check as in onInitialize, so a tooltip entry exists exactly when the
        // block was given a tooltip key.
        val hasTooltip = plushie.value.descriptionText?.replace("\"","") != "null"
        val descriptionText = if (hasTooltip) plushie.value.descriptionText?.replace("\"","") else null

        // "_plushie" is removed everywhere and the first character is upper-cased, so
        // "teddy_plushie" gives "Teddy Plushie" and "big_cat" gives "Big_cat Plushie".
        newJson[langKey] = JsonPrimitive("${plushie.key.replace("_plushie", "").replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }} Plushie")


        if (descriptionText!=null) {
            newJson["tooltip.plushified.${plushie.key}"] = JsonPrimitive(descriptionText)
        }

        return JsonObject(newJson)
    }

    private fun moveTextures(plushie: Map.Entry<String, Plushie>) {
        val textureFile = File(FabricLoader.getInstance().configDir.toString() + "/plushified/textures/${plushie.key}.png")
        // The source is config/plushified/textures/<key>.png. An existing copy is kept, so an
        // edited source image is ignored until the pack copy is deleted.
        if (textureFile.exists() && !File("$packDir/textures/block/${plushie.key}.png").exists()) {
            textureFile.copyTo(File("$packDir/textures/block/${plushie.key}.png"))
        }
    }

    // Adds the generated pack to the enabled resource packs in options.txt
    private fun enablePack() {
        val optionsFile = File(FabricLoader.getInstance().gameDir.toString() + "/options.txt")

        // Without options.txt nothing changes, and the pack is not enabled on that launch.
        if (!optionsFile.exists()) return

        var optionsFileText = optionsFile.readText()

        val prefix = "resourcePacks:"
        // The match is non-greedy, so it stops at the first "]"; e.g. resourcePacks:["vanilla"]
        // becomes resourcePacks:["vanilla", "file/plushified_assets"].
        val regex = Regex("$prefix\\[(.*?)\\]")
        val matchResult = regex.find(optionsFileText)

        if (matchResult != null) {
            val originalArrayString = matchResult.groupValues[1]
            val jsonArray = Json.parseToJsonElement("[$originalArrayString]").jsonArray

            // The file is written only when the entry is missing, so repeated launches add it just
            // once.
            if (!jsonArray.contains(JsonPrimitive("file/${Plushified.MOD_ID}_assets"))) {
                val updatedJsonArray = jsonArray.toMutableList().apply { add(JsonPrimitive("file/${Plushified.MOD_ID}_assets")) }
                val updatedArrayString = JsonArray(updatedJsonArray).joinToString(", ") { it.toString() }

                // String.replace swaps every occurrence of the matched text, not only the one
                // found.
                optionsFileText = optionsFileText.replace(matchResult.value, "$prefix[$updatedArrayString]")

                optionsFile.writeText(optionsFileText)
            }
        }

    }

    /**
     * The block model points plushie_texture at plushified:block/<texture> with quotes stripped,
     * while moveTextures copies a png named after the key; the item model just inherits the block
     * model.
     */
    private fun getModelString(plushieId: String, texture: String): Pair<String, String> {
        val blockModel =
            "{\n" +
            "\t\"parent\": \"plushified:block/base_plushie\",\n" +
            "\t\"texture_size\": [64, 64],\n" +
            "\t\"textures\": {\n" +
            "\t\t\"plushie_texture\": \"plushified:block/${texture.replace("\"","")}\",\n" +
            "\t\t\"particle\": \"minecraft:block/gray_wool\"\n" +
            "\t}\n" +
            "}"
        val itemModel =
            "{\n" +
            "  \"parent\": \"plushified:block/${plushieId}\"\n" +
            "}"

        return Pair(blockModel, itemModel)
    }
}
