/*
 * Reads and writes the app's "setting" preferences file, opening it through App on every call. The
 * put methods use apply, which changes the in-memory values at once and writes them to disk in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.rensanix.android.tv.App;

/**
 * The app's stored preferences.
 */
public class Setting {

    public static SharedPreferences prefs() {
        return App.get().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static boolean isBootLive() {
        return prefs().getBoolean("boot_live", false);
    }

    public static void putBootLive(boolean bootLive) {
        prefs().edit().putBoolean("boot_live", bootLive).apply();
    }

    public static String getLastChannel() {
        // The test expects the live, group, channel and line joined by "@@@" here, for example
        // L@@@新闻@@@CCTV-13@@@u2.
        return prefs().getString("last_channel", "");
    }

    public static void putLastChannel(String lastChannel) {
        prefs().edit().putString("last_channel", lastChannel).apply();
    }

    public static float getDanmuSize() {
        return prefs().getFloat("danmu_size", 1.0f);
    }

    public static void putDanmuSize(float danmuSize) {
        prefs().edit().putFloat("danmu_size", danmuSize).apply();
    }
}
