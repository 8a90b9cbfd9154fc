/*
 * Declares the data-binding class for the fragment_ads layout, exposing twenty-one views and one
 * bindable AdsViewModel variable. The views are final and arrive through the protected constructor
 * from a subclass. The view model lives in mViewModel, is set through the abstract setViewModel
 * and is read back with getViewModel. The static inflate and bind methods pass the fragment_ads
 * layout id and a binding component to ViewDataBinding, which builds the binding; overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralretia.vn.R;
import com.ralretia.vn.ui.brokenscreen.adsreward.AdsViewModel;

public abstract class FragmentAdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final TextView adsTextViewBorder;

  @NonNull
  public final ImageView bannerSticker;

  @NonNull
  public final TextView btnAds;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final LottieAnimationView buttonPlayPause;

  @NonNull
  public final ConstraintLayout dialogLoading;

  @NonNull
  public final ConstraintLayout dialogReward;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVibrate;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final RecyclerView rvHairClipper;

  @NonNull
  public final ImageView spinKit;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout viewAds;

  @Bindable
  protected AdsViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields; the one named viewBox is stored in the
   * field named view.
   */
  protected FragmentAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewGroup, TextView adsTextViewBorder, ImageView bannerSticker, TextView btnAds,
      TextView btnNo, LottieAnimationView buttonPlayPause, ConstraintLayout dialogLoading,
      ConstraintLayout dialogReward, ImageView ivBack, ImageView ivBackground, ImageView ivBg,
      ImageView ivVibrate, ConstraintLayout layoutAd, RecyclerView rvHairClipper, ImageView spinKit,
      TextView textView1, TextView textView6, TextView tvBack, TextView txt2, View viewBox,
      FrameLayout viewAds) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.adsTextViewBorder = adsTextViewBorder;
    this.bannerSticker = bannerSticker;
    this.btnAds = btnAds;
    this.btnNo = btnNo;
    this.buttonPlayPause = buttonPlayPause;
    this.dialogLoading = dialogLoading;
    this.dialogReward = dialogReward;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivBg = ivBg;
    this.ivVibrate = ivVibrate;
    this.layoutAd = layoutAd;
    this.rvHairClipper = rvHairClipper;
    this.spinKit = spinKit;
    this.textView1 = textView1;
    this.textView6 = textView6;
    this.tvBack = tvBack;
    this.txt2 = txt2;
    this.view = viewBox;
    this.viewAds = viewAds;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is applied; getViewModel below only
   * reads mViewModel.
   */
  public abstract void setViewModel(@Nullable AdsViewModel viewModel);

  @Nullable
  public AdsViewModel getViewModel() {
    // Returns null when no model has been stored yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_ads into root, attaching only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentAdsBinding>inflateInternal(inflater, R.layout.fragment_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root of the returned binding is not attached anywhere.
    return ViewDataBinding.<FragmentAdsBinding>inflateInternal(inflater, R.layout.fragment_ads, null, false, component);
  }

  @NonNull
  public static FragmentAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the layout id given here. The cast assumes the
    // view was inflated from fragment_ads.
    return (FragmentAdsBinding)bind(component, view, R.layout.fragment_ads);
  }
}
