package melmemex.primity

import java.nio.file.Files
import java.nio.file.Path
import net.fabricmc.loader.impl.FabricLoaderImpl

/**
 * Starts the game once in this test JVM (each test class gets its own) through the loader, in a new
 * game dir holding the given files; [absentMods] are left out of the loaded mods.
 */
fun startGame(vararg files: Pair<String, String>, absentMods: String = ""): Path {
    val gameDir = Files.createTempDirectory("game")
    // The path may be nested, such as config/melmemex/primity.json5, so its folders are made
    // first.
    files.forEach { (path, text) -> Files.createDirectories(gameDir.resolve(path).parent); Files.writeString(gameDir.resolve(path), text) }
    System.setProperty("fabric.gameDir", gameDir.toString())
    // Always set, so absent mods named by an earlier start do not carry over.
    System.setProperty("fabric.absentMods", absentMods)
    FabricLoaderImpl.INSTANCE.startGame()
    return gameDir
}
