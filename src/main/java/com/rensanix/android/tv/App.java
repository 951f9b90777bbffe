/*
 * Holds process-wide state that the rest of the code reaches through the static helpers. onCreate
 * stores the single instance, opens the Room database and tracks the resumed activity through
 * lifecycle callbacks. Every helper goes through get(), so none of them work before onCreate has
 * run. post hands work to the main looper. execute hands work to a cached thread pool, which adds
 * a thread for each concurrent task and reuses idle ones.
 */
package com.rensanix.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.rensanix.android.tv.db.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    /**
     * Set in onCreate and null before it, so get() and every helper built on it need the
     * application to be created first.
     */
    private static App instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Written and cleared only by the lifecycle callbacks below, which run on the main thread.
     */
    private Activity activity;
    public AppDatabase database;

    public static App get() {
        return instance;
    }

    /**
     * Runs on the main thread.
     */
    public static void post(Runnable runnable) {
        get().handler.post(runnable);
    }

    /**
     * Runs on a background thread.
     */
    public static void execute(Runnable runnable) {
        get().executor.execute(runnable);
    }

    /**
     * The activity in front, or null when none is resumed.
     */
    public static Activity activity() {
        return get().activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // allowMainThreadQueries lets DAO calls such as Config.save run on whichever thread calls
        // them, the main thread included.
        database = Room.databaseBuilder(this, AppDatabase.class, "tv.db").allowMainThreadQueries().build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                App.this.activity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clears the field only if the pausing activity is still the one recorded, so it
                // never undoes a resume by a different activity.
                if (App.this.activity == activity) App.this.activity = null;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
