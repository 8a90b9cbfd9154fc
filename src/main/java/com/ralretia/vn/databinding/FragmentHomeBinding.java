/*
 * Holds typed references to the home layout's controls and provides static factories that produce
 * a binding for R.layout.fragment_home. Each inflate overload ends in inflateInternal, and the
 * short ones pass DataBindingUtil's default component. bind wraps a view that is already inflated.
 * The protected constructor is the only writer of the final fields, and a subclass must pass views
 * cast to exactly the types declared here.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.R;

/**
 * Base binding for fragment_home: the settings buttons, the feature tiles, the banner image and the exit overlay.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The two setting controls differ in type: btnSetting is an ImageView, btnSetting2 a TextView.
   */
  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView btnSetting2;

  /**
   * layoutAds is typed as an ImageView, unlike the TextView tiles that follow.
   */
  @NonNull
  public final ImageView layoutAds;

  @NonNull
  public final TextView layoutBrokenGlass;

  @NonNull
  public final TextView layoutHairClipper;

  @NonNull
  public final TextView layoutSoundPrank;

  @NonNull
  public final TextView layoutTaserPrank;

  @NonNull
  public final TextView layoutTrending;

  @NonNull
  public final View viewExit;

  /**
   * Parameters are in name order, btnSetting first and viewExit last.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnSetting, TextView btnSetting2, ImageView layoutAds, TextView layoutBrokenGlass, TextView layoutHairClipper, TextView layoutSoundPrank, TextView layoutTaserPrank, TextView layoutTrending, View viewExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.btnSetting2 = btnSetting2;
    this.layoutAds = layoutAds;
    this.layoutBrokenGlass = layoutBrokenGlass;
    this.layoutHairClipper = layoutHairClipper;
    this.layoutSoundPrank = layoutSoundPrank;
    this.layoutTaserPrank = layoutTaserPrank;
    this.layoutTrending = layoutTrending;
    this.viewExit = viewExit;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout params; the view is attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the layout's root layout params are not applied and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
