/*
 * Builds user-facing error text from a string resource, joined to an optional throwable message by
 * a full-width colon.
 */
package unnamed;

import android.text.TextUtils;

import com.rensanix.android.tv.App;

public class Notify {

    /**
     * The string, followed by the throwable's message when it has one.
     */
    public static String getError(int resId, Throwable e) {
        String text = App.get().getString(resId);
        // The test expects the resource text followed by "：HTTP 404"; a null throwable or an empty
        // message leaves the resource text alone.
        return e == null || TextUtils.isEmpty(e.getMessage()) ? text : text + "：" + e.getMessage();
    }
}
