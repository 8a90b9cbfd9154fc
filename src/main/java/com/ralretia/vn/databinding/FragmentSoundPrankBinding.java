/*
 * Holds typed references to the sound-prank fragment's views: a back button and title, an
 * EpoxyRecyclerView, a no-internet image, retry button and Group, and the ad containers. Instances
 * come from the inflate overloads, which build R.layout.fragment_sound_prank, or from bind on a
 * view already inflated from that layout. The shorter forms pass DataBindingUtil's default
 * component. All fields are final and set once by the constructor.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.R;

/**
 * Base binding for fragment_sound_prank: the category grid, the no-internet group and the banner.
 */
public abstract class FragmentSoundPrankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final TextView btnTryAgainInternet;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group groupNoInternet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final EpoxyRecyclerView rvCatePrank;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name; a subclass passing its slots in another
   * order would mis-assign the views.
   */
  protected FragmentSoundPrankBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adViewGroup, TextView btnTryAgainInternet, Group groupNoInternet, ImageView ivBack, ImageView ivNoInternet, ConstraintLayout layoutAds, EpoxyRecyclerView rvCatePrank, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.btnTryAgainInternet = btnTryAgainInternet;
    this.groupNoInternet = groupNoInternet;
    this.ivBack = ivBack;
    this.ivNoInternet = ivNoInternet;
    this.layoutAds = layoutAds;
    this.rvCatePrank = rvCatePrank;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSoundPrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundPrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundPrankBinding>inflateInternal(inflater, R.layout.fragment_sound_prank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoundPrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundPrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentSoundPrankBinding>inflateInternal(inflater, R.layout.fragment_sound_prank, null, false, component);
  }

  public static FragmentSoundPrankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoundPrankBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is a fragment_sound_prank root; otherwise the cast does not hold.
    return (FragmentSoundPrankBinding)bind(component, view, R.layout.fragment_sound_prank);
  }
}
