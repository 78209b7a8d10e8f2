// Stand-in for Fabric Loader's loading of mods: reads every fabric.mod.json on the class path,
// names its mixin configs and calls its "main" entrypoints.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

public final class ModLoader {
    /** The parsed fabric.mod.json of each mod found. */
    public static final List<JsonObject> MODS = readMods();

    private ModLoader() {
    }

    private static List<JsonObject> readMods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    private static List<String> strings(JsonObject object, String member) {
        List<String> values = new ArrayList<>();
        if (object != null && object.has(member)) {
            for (JsonElement element : object.getAsJsonArray(member)) {
                // Each entry must be a plain string; Fabric Loader also accepts objects here, on
                // which getAsString throws.
                values.add(element.getAsString());
            }
        }
        return values;
    }

    static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        MODS.forEach(mod -> configs.addAll(strings(mod, "mixins")));
        return configs;
    }

    /** Called by the game once it is far enough along for mods to run. */
    public static void initializeMods() {
        // Nothing guards against repeat calls, so each new client reruns every entrypoint, unlike
        // Fabric Loader, which starts each mod once.
        for (JsonObject mod : MODS) {
            // Only "main" entrypoints run here; Fabric Loader also calls "client" entrypoints on
            // the client.
            for (String name : strings(mod.getAsJsonObject("entrypoints"), "main")) {
                try {
                    Class<?> type = Class.forName(name, true, ClassLoader.getSystemClassLoader());
                    ((ModInitializer) type.getConstructor().newInstance()).onInitialize();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot start entrypoint " + name, e);
                }
            }
            System.out.println("[ModLoader] Loaded mod " + mod.get("id").getAsString());
        }
    }
}
