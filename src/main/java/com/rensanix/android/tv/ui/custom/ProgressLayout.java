/*
 * A FrameLayout that has only the two-argument constructor, so it can be inflated from an XML
 * layout but cannot be built in code from a context alone.
 */
package com.rensanix.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the video screen's details, which the screen shows while loading them.
 */
public class ProgressLayout extends FrameLayout {

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
