// Stand-in for Minecraft's text: literal or translatable, translated from the loaded mods'
// assets/<id>/lang/en_us.json; an unknown key shows as itself.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.loader.ModLoader;

public class class_2561 {
    private static Map<String, String> translations;

    private final String content;
    private final boolean translatable;
    private final StringBuilder appended = new StringBuilder();

    private class_2561(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public static class_2561 method_43473() {
        return new class_2561("", false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_30163(String text) {
        return new class_2561(text, false);
    }

    public class_2561 method_27693(String text) {
        appended.append(text);
        return this;
    }

    private static synchronized String translate(String key) {
        if (translations == null) {
            translations = new HashMap<>();
            ModLoader.MODS.forEach(mod -> {
                String path = "assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
                try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
                    if (in != null) {
                        for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                            translations.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        return translations.getOrDefault(key, key);
    }

    /** The text as the game would show it. */
    @Override
    public String toString() {
        // Here toString gives the shown text, whereas in Minecraft toString on a text gives a
        // debug form and getString gives the shown text.
        return (translatable ? translate(content) : content) + appended;
    }
}
