/*
 * A Room row holding only a channel name as its primary key; getAll reads every stored row, and a
 * second insert with the same key replaces the first.
 */
package com.rensanix.android.tv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.rensanix.android.tv.db.AppDatabase;

import java.util.List;

/**
 * A favourite channel, stored by its name.
 */
@Entity
public class Favorite {
    @PrimaryKey
    @NonNull
    public String key = "";

    public static List<Favorite> getAll() {
        return AppDatabase.get().getFavoriteDao().findAll();
    }

    public String getKey() {
        return key;
    }
}
