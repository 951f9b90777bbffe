/*
 * A dialog whose only content is a slider ranging from 0.5 to 2.0. onSliderValueChange stores a
 * value only when fromUser is true, so setValue calls from code leave the stored size alone. Each
 * new dialog starts at the last stored size.
 */
package com.rensanix.android.tv.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.google.android.material.slider.Slider;

import unnamed.DanmuSliderListener;
import unnamed.Setting;

/**
 * Sets the size of the danmu (on-screen comments) with one slider, starting from the stored value.
 */
public class DanmuDialog extends Dialog {

    public final Slider slider;

    public DanmuDialog(Context context) {
        super(context);
        slider = new Slider(context);
        slider.setValueFrom(0.5f);
        slider.setValueTo(2.0f);
        // Reads 1.0 when no size has been stored yet.
        slider.setValue(Setting.getDanmuSize());
        slider.addOnChangeListener(new DanmuSliderListener(this));
        setContentView(slider);
    }

    /**
     * Stores the value when the user moved the slider.
     */
    public static void onSliderValueChange(DanmuDialog dialog, Slider slider, float value, boolean fromUser) {
        if (fromUser) Setting.putDanmuSize(value);
    }
}
