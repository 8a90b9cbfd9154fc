/*
 * Holds typed references to the broken-screen layout's views, plus static factories that produce a
 * binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_brokenscreen, and the shorter ones fill in DataBindingUtil's default
 * component. bind wraps a view that is already inflated. The fields are final and are set only by
 * the protected constructor, which a subclass calls after casting its mapped views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralretia.vn.R;

/**
 * Base binding for fragment_brokenscreen: the background, back button and crack grid.
 */
public abstract class FragmentBrokenscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvBroken;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already cast, in name
   * order.
   */
  protected FragmentBrokenscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBackground, RecyclerView rvBroken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.rvBroken = rvBroken;
  }

  /**
   * root supplies layout params for the inflated root; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentBrokenscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokenscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrokenscreenBinding>inflateInternal(inflater, R.layout.fragment_brokenscreen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrokenscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout params are not applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokenscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrokenscreenBinding>inflateInternal(inflater, R.layout.fragment_brokenscreen, null, false, component);
  }

  public static FragmentBrokenscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrokenscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_brokenscreen, the layout id passed
    // here.
    return (FragmentBrokenscreenBinding)bind(component, view, R.layout.fragment_brokenscreen);
  }
}
