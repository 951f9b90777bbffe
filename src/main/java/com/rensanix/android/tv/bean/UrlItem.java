/*
 * A Gson-read entry pairing a display name with a source url; arrayFrom turns a JSON array of such
 * objects into a list, and Config.create uses both fields when it saves a new source.
 */
package com.rensanix.android.tv.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One entry of a source's "urls" list.
 */
public class UrlItem {
    private String name;
    private String url;

    public static List<UrlItem> arrayFrom(String json) {
        return new Gson().fromJson(json, new TypeToken<List<UrlItem>>() {}.getType());
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
