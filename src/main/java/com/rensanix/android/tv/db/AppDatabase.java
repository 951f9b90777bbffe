/*
 * Declares the Room database over Config, Live and Favorite at schema version 1 and hands out
 * their DAOs. get returns the instance that App.onCreate opens, so it gives null until the
 * application has been created.
 */
package com.rensanix.android.tv.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.rensanix.android.tv.App;
import com.rensanix.android.tv.bean.Config;
import com.rensanix.android.tv.bean.Favorite;
import com.rensanix.android.tv.bean.Live;

import unnamed.ConfigDao;
import unnamed.FavoriteDao;
import unnamed.LiveDao;

@Database(entities = {Config.class, Live.class, Favorite.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    /**
     * The application's database, opened with main-thread queries allowed.
     */
    public static AppDatabase get() {
        return App.get().database;
    }

    public abstract ConfigDao getConfigDao();

    public abstract LiveDao getLiveDao();

    public abstract FavoriteDao getFavoriteDao();
}
