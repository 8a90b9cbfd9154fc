/*
 * Holds typed references to the intro fragment's views plus four click-listener slots, and offers
 * the entry points that create it. The inflate overloads build the hierarchy from
 * R.layout.fragment_intro, and bind wraps a view already inflated from it. The shorter forms pass
 * DataBindingUtil's default component, which is null unless the app has set one. The listener
 * setters are abstract and left to a concrete subclass, while the getters just return the stored
 * field.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralretia.vn.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Base binding for fragment_intro: the pager, dots, next button, ad container, and four click-listener variables.
 */
public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final FrameLayout lAds;

  @NonNull
  public final RelativeLayout rlDos;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager vpIntro;

  /**
   * These stay null until the matching setter stores a listener, and the getters below return them
   * as is.
   */
  @Bindable
  protected View.OnClickListener mOnButtonBackPress;

  @Bindable
  protected View.OnClickListener mOnButtonGotItPress;

  @Bindable
  protected View.OnClickListener mOnButtonNextPress;

  @Bindable
  protected View.OnClickListener mOnButtonSkipPress;

  /**
   * Only stores the views; _localFieldCount goes to ViewDataBinding as the number of observable
   * fields to track.
   */
  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, DotsIndicator dotsIndicator, TextView ivBack, FrameLayout lAds, RelativeLayout rlDos, TextView tvNext, ViewPager vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.ivBack = ivBack;
    this.lAds = lAds;
    this.rlDos = rlDos;
    this.tvNext = tvNext;
    this.vpIntro = vpIntro;
  }

  public abstract void setOnButtonBackPress(@Nullable View.OnClickListener onButtonBackPress);

  @Nullable
  public View.OnClickListener getOnButtonBackPress() {
    return mOnButtonBackPress;
  }

  public abstract void setOnButtonGotItPress(@Nullable View.OnClickListener onButtonGotItPress);

  @Nullable
  public View.OnClickListener getOnButtonGotItPress() {
    return mOnButtonGotItPress;
  }

  public abstract void setOnButtonNextPress(@Nullable View.OnClickListener onButtonNextPress);

  @Nullable
  public View.OnClickListener getOnButtonNextPress() {
    return mOnButtonNextPress;
  }

  public abstract void setOnButtonSkipPress(@Nullable View.OnClickListener onButtonSkipPress);

  @Nullable
  public View.OnClickListener getOnButtonSkipPress() {
    return mOnButtonSkipPress;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false attach, the view stays detached and its root layout parameters
    // aren't resolved against a parent.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_intro layout.
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }
}
