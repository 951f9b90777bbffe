/*
 * A single shared reader of boolean switches from the "setting" preferences file, returning def
 * for any key that was never written.
 */
package com.rensanix.android.tv.lvdou;

import unnamed.Setting;

/**
 * Switches kept among the stored preferences.
 */
public class HawkCustom {

    private static final HawkCustom INSTANCE = new HawkCustom();

    public static HawkCustom get() {
        return INSTANCE;
    }

    public boolean getConfig(String key, boolean def) {
        return Setting.prefs().getBoolean(key, def);
    }
}
