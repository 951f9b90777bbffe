/*
 * Binds the activity_video layout to typed fields so callers reach each view without their own
 * findViewById calls. Either inflate method inflates the layout and hands its root to bind. bind
 * looks up every required child in a fixed order, wraps the four included sub-layouts (control,
 * display, tryEnds, widget) in their own binding classes, and builds the instance through the
 * private constructor. If a top-level child is absent, bind throws a NullPointerException naming
 * the first missing id, so a binding is never returned with a looked-up view left null.
 */
package com.rensanix.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensanix.android.tv.R;
import com.rensanix.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.imageview.ShapeableImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areas;

  @NonNull
  public final LinearLayout botShortcuts;

  @NonNull
  public final LinearLayout casts;

  @NonNull
  public final TextView content;

  /**
   * Binding of the included control sub-layout, built by ViewControlVodBinding.bind on the child
   * found under R.id.control, so its inner views are reached as control.something rather than as
   * direct fields here.
   */
  @NonNull
  public final ViewControlVodBinding control;

  @NonNull
  public final DanmakuView danmaku;

  @NonNull
  public final ViewWidgetDisplayBinding display;

  @NonNull
  public final RecyclerView episode;

  @NonNull
  public final RecyclerView flag;

  @NonNull
  public final IjkVideoView ijk;

  @NonNull
  public final ImageView imgKeeps;

  @NonNull
  public final LinearLayout keeps;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paomadeng;

  @NonNull
  public final ShapeableImageView pic;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView quality;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final RecyclerView quick;

  @NonNull
  public final LinearLayout resets;

  @NonNull
  public final ImageView reverse;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FrameLayout sdkAd;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final LinearLayout shares;

  @NonNull
  public final TextView site;

  /**
   * surface and texture share the PlayerView type but are separate views found under distinct ids,
   * so they must not be confused when wiring a player.
   */
  @NonNull
  public final PlayerView surface;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final PlayerView texture;

  @NonNull
  public final ViewControlTryEndsBinding tryEnds;

  @NonNull
  public final TextView type;

  @NonNull
  public final FrameLayout video;

  @NonNull
  public final ShapeableImageView voidAd;

  @NonNull
  public final ViewWidgetVodBinding widget;

  @NonNull
  public final TextView year;

  /**
   * Private: only bind calls it, and only after each looked-up view has passed its null check.
   */
  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView areas,
      @NonNull LinearLayout botShortcuts, @NonNull LinearLayout casts, @NonNull TextView content,
      @NonNull ViewControlVodBinding control, @NonNull DanmakuView danmaku,
      @NonNull ViewWidgetDisplayBinding display, @NonNull RecyclerView episode,
      @NonNull RecyclerView flag, @NonNull IjkVideoView ijk, @NonNull ImageView imgKeeps,
      @NonNull LinearLayout keeps, @NonNull TextView more, @NonNull TextView name,
      @NonNull TextView paomadeng, @NonNull ShapeableImageView pic,
      @NonNull ProgressLayout progressLayout, @NonNull RecyclerView quality,
      @NonNull TextView qualityText, @NonNull RecyclerView quick, @NonNull LinearLayout resets,
      @NonNull ImageView reverse, @NonNull NestedScrollView scroll, @NonNull FrameLayout sdkAd,
      @NonNull LinearLayout settings, @NonNull LinearLayout shares, @NonNull TextView site,
      @NonNull PlayerView surface, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull PlayerView texture, @NonNull ViewControlTryEndsBinding tryEnds,
      @NonNull TextView type, @NonNull FrameLayout video, @NonNull ShapeableImageView voidAd,
      @NonNull ViewWidgetVodBinding widget, @NonNull TextView year) {
    this.rootView = rootView;
    this.areas = areas;
    this.botShortcuts = botShortcuts;
    this.casts = casts;
    this.content = content;
    this.control = control;
    this.danmaku = danmaku;
    this.display = display;
    this.episode = episode;
    this.flag = flag;
    this.ijk = ijk;
    this.imgKeeps = imgKeeps;
    this.keeps = keeps;
    this.more = more;
    this.name = name;
    this.paomadeng = paomadeng;
    this.pic = pic;
    this.progressLayout = progressLayout;
    this.quality = quality;
    this.qualityText = qualityText;
    this.quick = quick;
    this.resets = resets;
    this.reverse = reverse;
    this.scroll = scroll;
    this.sdkAd = sdkAd;
    this.settings = settings;
    this.shares = shares;
    this.site = site;
    this.surface = surface;
    this.swipeLayout = swipeLayout;
    this.texture = texture;
    this.tryEnds = tryEnds;
    this.type = type;
    this.video = video;
    this.voidAd = voidAd;
    this.widget = widget;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which for either inflate method is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its own layout params from the layout file are
    // not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated view, and bind needs the layout's own root;
    // passing parent still lets layout params be generated for that container.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first failed lookup ends the block, so if both areas and year are missing only areas
      // is reported.
      id = R.id.areas;
      TextView areas = ViewBindings.findChildViewById(rootView, id);
      if (areas == null) {
        break missingId;
      }

      id = R.id.botShortcuts;
      LinearLayout botShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (botShortcuts == null) {
        break missingId;
      }

      id = R.id.casts;
      LinearLayout casts = ViewBindings.findChildViewById(rootView, id);
      if (casts == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.control;
      View control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so any failure inside it surfaces
      // here, before later top-level lookups such as danmaku are tried.
      ViewControlVodBinding controlBinding = ViewControlVodBinding.bind(control);

      id = R.id.danmaku;
      DanmakuView danmaku = ViewBindings.findChildViewById(rootView, id);
      if (danmaku == null) {
        break missingId;
      }

      id = R.id.display;
      View display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }
      ViewWidgetDisplayBinding displayBinding = ViewWidgetDisplayBinding.bind(display);

      id = R.id.episode;
      RecyclerView episode = ViewBindings.findChildViewById(rootView, id);
      if (episode == null) {
        break missingId;
      }

      id = R.id.flag;
      RecyclerView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.ijk;
      IjkVideoView ijk = ViewBindings.findChildViewById(rootView, id);
      if (ijk == null) {
        break missingId;
      }

      id = R.id.imgKeeps;
      ImageView imgKeeps = ViewBindings.findChildViewById(rootView, id);
      if (imgKeeps == null) {
        break missingId;
      }

      id = R.id.keeps;
      LinearLayout keeps = ViewBindings.findChildViewById(rootView, id);
      if (keeps == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paomadeng;
      TextView paomadeng = ViewBindings.findChildViewById(rootView, id);
      if (paomadeng == null) {
        break missingId;
      }

      id = R.id.pic;
      ShapeableImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.quality;
      RecyclerView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.quick;
      RecyclerView quick = ViewBindings.findChildViewById(rootView, id);
      if (quick == null) {
        break missingId;
      }

      id = R.id.resets;
      LinearLayout resets = ViewBindings.findChildViewById(rootView, id);
      if (resets == null) {
        break missingId;
      }

      id = R.id.reverse;
      ImageView reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sdkAd;
      FrameLayout sdkAd = ViewBindings.findChildViewById(rootView, id);
      if (sdkAd == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.shares;
      LinearLayout shares = ViewBindings.findChildViewById(rootView, id);
      if (shares == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.surface;
      PlayerView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.texture;
      PlayerView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.tryEnds;
      View tryEnds = ViewBindings.findChildViewById(rootView, id);
      if (tryEnds == null) {
        break missingId;
      }
      ViewControlTryEndsBinding tryEndsBinding = ViewControlTryEndsBinding.bind(tryEnds);

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.video;
      FrameLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.voidAd;
      ShapeableImageView voidAd = ViewBindings.findChildViewById(rootView, id);
      if (voidAd == null) {
        break missingId;
      }

      id = R.id.widget;
      View widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }
      // ViewWidgetVodBinding.bind throws its own NullPointerException when one of its children,
      // say volumeProgress, is missing, so that nested id would appear in the message instead of a
      // top-level one.
      ViewWidgetVodBinding widgetBinding = ViewWidgetVodBinding.bind(widget);

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityVideoBinding((RelativeLayout) rootView, areas, botShortcuts, casts,
          content, controlBinding, danmaku, displayBinding, episode, flag, ijk, imgKeeps, keeps,
          more, name, paomadeng, pic, progressLayout, quality, qualityText, quick, resets, reverse,
          scroll, sdkAd, settings, shares, site, surface, swipeLayout, texture, tryEndsBinding,
          type, video, voidAd, widgetBinding, year);
    }
    // getResourceName returns the package:type/entry form. A missing areas gives "Missing required
    // view with ID: com.rensanix.android.tv:id/areas".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
