package net.miratix.plushified

import java.io.File
import java.nio.file.Files
import net.fabricmc.loader.api.FabricLoader

/** Starts the mod as the game does, in a fresh game folder holding the given files; gives back the folder. */
fun startGame(files: Map<String, String>, vararg kinds: String): File {
    val dir = Files.createTempDirectory("game").toFile()
    System.setProperty("user.dir", dir.path)
    files.forEach { (path, text) -> File(dir, path).apply { parentFile.mkdirs() }.writeText(text) }
    FabricLoader.getInstance().start(*kinds)
    return dir
}
