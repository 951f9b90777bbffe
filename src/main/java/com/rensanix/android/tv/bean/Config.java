/*
 * Stores source addresses as Room rows and looks them up. create reuses the row that matches url
 * and type, or inserts a new one. getDefault asks for the newest type-1 row and otherwise falls
 * back to an unsaved config for the built-in source. save stamps the time before each insert.
 */
package com.rensanix.android.tv.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.rensanix.android.tv.db.AppDatabase;

import unnamed.Defaults;

/**
 * A saved source address. Type 1 is a live source; home is the name of the live chosen on it.
 */
@Entity
public class Config {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    /**
     * Set to the wall clock, in milliseconds, by every save.
     */
    public long time;
    public String url;
    public String name;
    public String home;

    public Config() {
    }

    @Ignore
    public Config(String url, String name, int type) {
        this.url = url;
        this.name = name;
        this.type = type;
    }

    /**
     * The stored config with the item's url and type, else a new one, saved.
     */
    public static Config create(UrlItem item, int type) {
        Config config = AppDatabase.get().getConfigDao().findByUrlAndType(item.getUrl(), type);
        // Only a miss inserts; a hit is returned as stored, without a new time stamp.
        return config != null ? config : new Config(item.getUrl(), item.getName(), type).save();
    }

    public static void delete(String url) {
        AppDatabase.get().getConfigDao().deleteByUrl(url);
    }

    /**
     * The newest saved live config, else an unsaved one for the built-in live source.
     */
    public static Config getDefault() {
        Config config = AppDatabase.get().getConfigDao().findLatestByType(1);
        // The fallback keeps id 0 and time 0 until save is called on it.
        return config != null ? config : new Config(Defaults.getLiveUrl(), "", 1);
    }

    public String getUrl() {
        return url;
    }

    /**
     * The site key is its url.
     */
    public String getKey() {
        return getUrl();
    }

    public String getHome() {
        return home;
    }

    public Config setHome(String home) {
        this.home = home;
        return this;
    }

    /**
     * Stamps the time and stores the config, which then holds its row id.
     */
    public Config save() {
        time = System.currentTimeMillis();
        // The DAO inserts with REPLACE, so saving a config that already has an id overwrites that
        // row. A config with id 0 gets a generated id instead. The cast narrows the long row id to
        // int.
        id = (int) AppDatabase.get().getConfigDao().insert(this);
        return this;
    }
}
