/*
 * Supplies fallback values from the app's resources, so it needs App to have been created first.
 */
package unnamed;

import com.liluo.ysqpp.R;
import com.rensanix.android.tv.App;

public class Defaults {

    /**
     * The built-in live source, kept as a string resource.
     */
    public static String getLiveUrl() {
        return App.get().getString(R.string.live_url);
    }
}
