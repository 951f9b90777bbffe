/*
 * Wraps the inflated root of view_widget_display so that it can be passed around as a ViewBinding.
 * bind casts the given view to FrameLayout and throws ClassCastException for any other view type.
 */
package com.rensanix.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of R.layout.view_widget_display, which has no child views of its own yet.
 */
public final class ViewWidgetDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewWidgetDisplayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetDisplayBinding bind(@NonNull View rootView) {
    return new ViewWidgetDisplayBinding((FrameLayout) rootView);
  }
}
