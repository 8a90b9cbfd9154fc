/*
 * Holds typed references to the splash fragment's two background ImageViews and its LoadingView,
 * each set once in the constructor. The inflate overloads build R.layout.fragment_splash, and bind
 * wraps an existing view from that layout. The shorter forms forward with DataBindingUtil's
 * default component.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.R;
import com.ralretia.vn.custome_view.LoadingView;

/**
 * Base binding for fragment_splash: two background images and the loading bar.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Parameters are alphabetical by field name: ivBg, ivBg2, loadingView.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivBg2, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding DataBindingUtil creates for the inflated layout.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and the caller attaches it.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_splash.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
