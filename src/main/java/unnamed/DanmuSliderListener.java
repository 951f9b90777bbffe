package unnamed;

import com.rensanix.android.tv.ui.dialog.DanmuDialog;
import com.google.android.material.slider.Slider;

/**
 * Forwards slider changes to DanmuDialog.onSliderValueChange with the dialog it was created for.
 */
public final class DanmuSliderListener implements Slider.OnChangeListener {
    public final DanmuDialog dialog;

    public DanmuSliderListener(DanmuDialog danmuDialog) {
        this.dialog = danmuDialog;
    }

    /**
     * f is the new value, and z tells whether the user moved the slider.
     */
    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        DanmuDialog.onSliderValueChange(this.dialog, slider, f, z);
    }
}
