/*
 * Holds typed references to the taser-prank fragment's views: background and back images, vibrate
 * and flash ImageViews, a LottieAnimationView with a plain View sibling, a RecyclerView, and the
 * ad container views. The inflate overloads build R.layout.fragment_taserprank, and bind wraps a
 * view already inflated from it. The shorter overloads pass DataBindingUtil's default component,
 * which is null unless the app sets one. All ten fields are final and set once.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralretia.vn.R;

/**
 * Base binding for fragment_taserprank: taser list, on/off animation, vibration and flash toggles, banner.
 */
public abstract class FragmentTaserprankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final LottieAnimationView buttonPlayPause;

  /**
   * This is typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View buttonPlayPause2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivVibrate;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final RecyclerView rvHairClipper;

  @NonNull
  public final View viewAds;

  /**
   * Parameters follow field names alphabetically, so the subclass must pass its slots in exactly
   * this order.
   */
  protected FragmentTaserprankBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adViewGroup, LottieAnimationView buttonPlayPause, View buttonPlayPause2, ImageView ivBack, ImageView ivBackground, ImageView ivFlash, ImageView ivVibrate, ConstraintLayout layoutAd, RecyclerView rvHairClipper, View viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.buttonPlayPause = buttonPlayPause;
    this.buttonPlayPause2 = buttonPlayPause2;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivFlash = ivFlash;
    this.ivVibrate = ivVibrate;
    this.layoutAd = layoutAd;
    this.rvHairClipper = rvHairClipper;
    this.viewAds = viewAds;
  }

  @NonNull
  public static FragmentTaserprankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaserprankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaserprankBinding>inflateInternal(inflater, R.layout.fragment_taserprank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaserprankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaserprankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the returned root detached.
    return ViewDataBinding.<FragmentTaserprankBinding>inflateInternal(inflater, R.layout.fragment_taserprank, null, false, component);
  }

  public static FragmentTaserprankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaserprankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_taserprank layout.
    return (FragmentTaserprankBinding)bind(component, view, R.layout.fragment_taserprank);
  }
}
