/*
 * Wraps the inflated root of view_control_try_ends so that it can be passed around as a
 * ViewBinding. bind casts the given view to FrameLayout and throws ClassCastException for any
 * other view type.
 */
package com.rensanix.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of R.layout.view_control_try_ends, which has no child views of its own yet.
 */
public final class ViewControlTryEndsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewControlTryEndsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlTryEndsBinding bind(@NonNull View rootView) {
    return new ViewControlTryEndsBinding((FrameLayout) rootView);
  }
}
