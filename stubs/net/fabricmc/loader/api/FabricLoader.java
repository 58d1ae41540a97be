// Stand-in for the Fabric loader: the game's folders, and starting each mod from its fabric.mod.json.
package net.fabricmc.loader.api;

import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.Jankson;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_3417;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /** The folder the game was started in. */
    public Path getGameDir() { return Path.of(System.getProperty("user.dir")); }

    public Path getConfigDir() { return getGameDir().resolve("config"); }

    /**
     * Registers the game's own content, then runs every mod's entrypoints of each kind in turn ("main",
     * then "client" or "fabric-datagen") and gives back the entrypoint objects it ran.
     */
    public List<Object> start(String... kinds) throws Exception {
        Class.forName(class_3417.class.getName());
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
            mods.add(Jankson.builder().build().load(url.openStream()));
        }
        List<Object> ran = new ArrayList<>();
        for (String kind : kinds) {
            for (JsonObject mod : mods) {
                JsonArray entrypoints = mod.getObject("entrypoints").get(JsonArray.class, kind);
                for (JsonElement entry : entrypoints == null ? new JsonArray() : entrypoints) {
                    JsonObject entrypoint = (JsonObject) entry;
                    Class<?> type = Class.forName(entrypoint.get(String.class, "value"));
                    // A Kotlin object is its class's INSTANCE.
                    Object instance = "kotlin".equals(entrypoint.get(String.class, "adapter"))
                        ? type.getField("INSTANCE").get(null) : type.getDeclaredConstructor().newInstance();
                    System.out.println("[loader] " + kind + " entrypoint " + type.getName());
                    switch (kind) {
                        case "main" -> ((ModInitializer) instance).onInitialize();
                        case "client" -> ((ClientModInitializer) instance).onInitializeClient();
                        default -> ((DataGeneratorEntrypoint) instance).onInitializeDataGenerator(new FabricDataGenerator());
                    }
                    ran.add(instance);
                }
            }
        }
        return ran;
    }
}
