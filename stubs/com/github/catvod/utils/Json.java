// Stand-in for the catvod library's Json helper, which no registry serves: the members this
// project calls, done with Gson.
package com.github.catvod.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class Json {

    public static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    /**
     * True unless the text is a JSON object or array.
     */
    public static boolean invalid(String text) {
        try {
            JsonElement element = parse(text);
            return !element.isJsonObject() && !element.isJsonArray();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * The elements of the array under key; an empty list when the key is absent or not an array.
     */
    public static List<JsonElement> safeListElement(JsonObject object, String key) {
        List<JsonElement> list = new ArrayList<>();
        if (object.has(key) && object.get(key).isJsonArray()) object.getAsJsonArray(key).forEach(list::add);
        return list;
    }
}
