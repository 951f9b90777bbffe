/*
 * A slider change listener that passes every value change, with the slider and the user flag, to a
 * static handler on the dialog it holds.
 */
package unnamed;

import com.rensanix.android.tv.ui.dialog.DanmuDialog;
import com.google.android.material.slider.Slider;

public final class DanmuSliderListener implements Slider.OnChangeListener {
    public final DanmuDialog dialog;

    public DanmuSliderListener(DanmuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        DanmuDialog.onSliderValueChange(this.dialog, slider, value, fromUser);
    }
}
