/*
 * Checks that only a user touch stores the danmu size. A setValue from code leaves the stored
 * value at its default of 1.0. A tap near the slider's right end stores the slider's new value,
 * and a second dialog then starts from that value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.material.slider.Slider;
import com.rensanix.android.tv.ui.activity.LiveActivity;
import com.rensanix.android.tv.ui.dialog.DanmuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DanmuDialogTest {

    @Test
    public void userChangeIsStoredAndStartsTheNextDialog() {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        DanmuDialog dialog = new DanmuDialog(activity);
        dialog.show();
        // Idling lets the shown dialog lay out, so the slider has the width and height that the
        // touch coordinates need.
        shadowOf(Looper.getMainLooper()).idle();
        Slider slider = dialog.slider;
        slider.setValue(1.5f);
        assertEquals(1.0f, Setting.getDanmuSize(), 0);

        // 90% of the width maps to about 0.5 + 0.9 × 1.5 = 1.85, ignoring track padding, which is
        // far enough from 1.5 for the assertNotEquals to hold.
        float x = slider.getWidth() * 0.9f, y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        float stored = Setting.getDanmuSize();
        assertNotEquals(1.5f, stored, 0.01);
        assertEquals(slider.getValue(), stored, 0);
        // A new dialog reads the stored size, so it opens where the user's tap left the first one.
        assertEquals(stored, new DanmuDialog(activity).slider.getValue(), 0);
    }
}
