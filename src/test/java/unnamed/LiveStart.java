/*
 * Boots the app with a live source read from a system property, then waits for the launcher screen
 * to render text before printing it; nothing is asserted, so it reports and does not check.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.rensanix.android.tv.bean.Config;
import com.rensanix.android.tv.ui.activity.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: saves the live source given as -Dlive.url as
 * the user's live config, opens the launcher LiveActivity and prints what it shows. The README's
 * start command runs it; its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStart {
    @Test
    public void start() throws Exception {
        // Without -Dlive.url the saved config has an empty URL. The save comes before
        // buildActivity so that the config is already stored when the activity is created and set
        // up.
        new Config(System.getProperty("live.url", ""), "", 1).save();
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // The cast expects the content frame's first child to be a TextView; any other root view
        // throws ClassCastException here.
        TextView text = (TextView) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The text is still empty straight after setup, so this waits until it has characters
        // rather than printing an empty line.
        Await.until(() -> text.getText().length() > 0);
        System.out.println("LiveActivity shows: " + text.getText());
    }
}
