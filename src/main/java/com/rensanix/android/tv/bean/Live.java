/*
 * Models one live source, built by Gson from JSON or from a url, with its parsed groups held in
 * memory. Identity rests on getName alone: equals and hashCode compare names, so a set or list
 * check treats two lives with one name as the same. syncActivated marks the live that equals a
 * chosen one. check fills an empty name from the url, and sync copies the boot flag from the
 * stored row with the same name.
 */
package com.rensanix.android.tv.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.rensanix.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A live source: its name, the url of its channel list and the groups parsed from it. Only the
 * name and the boot flag are stored; equal lives have the same name.
 */
@Entity
public class Live {
    @PrimaryKey
    @NonNull
    public String name = "";
    public String url;
    public boolean boot;
    /**
     * Gson and Room skip transient fields, so the activation flag and the parsed groups exist only
     * in memory. Gson builds the object through the no-arg constructor, which leaves groups as an
     * empty list.
     */
    public transient boolean activated;
    public transient List<Group> groups = new ArrayList<>();

    public Live() {
    }

    /**
     * A live named after the url it is parsed from.
     */
    @Ignore
    public Live(String url) {
        this.url = url;
        check();
    }

    public static Live objectFrom(JsonElement element) {
        // check is not called here, so a JSON entry without a name keeps an empty name until check
        // runs.
        return new Gson().fromJson(element, Live.class);
    }

    /**
     * A live without a name takes its url as the name.
     */
    public Live check() {
        // Example: new Live("a") gets the name "a"; when both name and url are empty or null, the
        // name becomes "".
        if (TextUtils.isEmpty(name)) name = url == null ? "" : url;
        return this;
    }

    /**
     * Takes what is stored for this name.
     */
    public Live sync() {
        Live item = AppDatabase.get().getLiveDao().findByName(getName());
        // A live with no stored row keeps the boot flag it already has.
        if (item != null) boot = item.boot;
        return this;
    }

    public String getName() {
        // Maps a null name to "", so equals and hashCode never call a method on null.
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public List<Group> getGroups() {
        return groups;
    }

    /**
     * The first group, or an empty one when nothing is parsed yet.
     */
    public Group getGroup() {
        // The placeholder is a new Group that is not added to groups, so channels added to it are
        // not kept.
        return groups.isEmpty() ? new Group("") : groups.get(0);
    }

    public boolean isBoot() {
        return boot;
    }

    public boolean isEmpty() {
        return getName().isEmpty();
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void syncActivated(Live item) {
        this.activated = item.equals(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Live)) return false;
        return getName().equals(((Live) obj).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }
}
