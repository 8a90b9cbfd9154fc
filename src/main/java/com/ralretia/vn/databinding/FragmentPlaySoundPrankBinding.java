/*
 * Declares the typed view fields of the play-sound screen, a bindable view-model slot, and static
 * factories that inflate or bind the fragment_play_sound_prank layout. The factories route through
 * ViewDataBinding.inflateInternal or bind, which create the concrete subclass. That subclass
 * passes each view to the protected constructor and implements setViewModel. Callers reach views
 * through the public final fields, attach a PlaySoundPrankViewModel with setViewModel, and read it
 * back with getViewModel.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretia.vn.R;
import com.ralretia.vn.custome_view.SeekBarVolume;
import com.ralretia.vn.ui.play_sound_prank.PlaySoundPrankViewModel;

public abstract class FragmentPlaySoundPrankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final View bgControl;

  @NonNull
  public final ImageView btnDecreaseVolume;

  @NonNull
  public final ImageView btnIncreaseVolume;

  @NonNull
  public final TextView btnLoop;

  @NonNull
  public final TextView btnPlaySound;

  @NonNull
  public final TextView btnTryAgainInternet;

  @NonNull
  public final View closeChooseTime;

  @NonNull
  public final FrameLayout frStatusDownload;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references; that lets the no-internet views be shown or hidden together.
   */
  @NonNull
  public final Group groupNoInternet;

  /**
   * Works the same way for whichever views the layout lists under this group.
   */
  @NonNull
  public final Group groupPlaySound;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLoadingSoundPrank;

  @NonNull
  public final ImageView ivLoop;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final ImageView ivSetTime;

  @NonNull
  public final ImageView ivSoundPrank;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final LinearLayout lnChooseTime;

  @NonNull
  public final RecyclerView rvSoundPrank;

  @NonNull
  public final SeekBarVolume sbVolume;

  @NonNull
  public final TextView toastDownload;

  @NonNull
  public final View topControl;

  @NonNull
  public final TextView tv10s;

  @NonNull
  public final TextView tv15s;

  @NonNull
  public final TextView tv20s;

  @NonNull
  public final TextView tv5s;

  @NonNull
  public final TextView tvDescriptionInternet;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final TextView tvStatusSetTime;

  @NonNull
  public final TextView tvTitleSound;

  @NonNull
  public final View viewVolume;

  @Bindable
  protected PlaySoundPrankViewModel mViewModel;

  /**
   * Parameters are sorted by field name and stored unchanged, so the subclass must pass views in
   * exactly this order. Many parameters share a type (TextView, ImageView, View), so swapping two
   * of them would compile and bind the wrong view.
   */
  protected FragmentPlaySoundPrankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewGroup, View bgControl, ImageView btnDecreaseVolume,
      ImageView btnIncreaseVolume, TextView btnLoop, TextView btnPlaySound,
      TextView btnTryAgainInternet, View closeChooseTime, FrameLayout frStatusDownload,
      Group groupNoInternet, Group groupPlaySound, ImageView ivBack, ImageView ivBackground,
      ImageView ivDownload, ImageView ivLoadingSoundPrank, ImageView ivLoop, ImageView ivNoInternet,
      ImageView ivSetTime, ImageView ivSoundPrank, ConstraintLayout layoutAds,
      LinearLayout lnChooseTime, RecyclerView rvSoundPrank, SeekBarVolume sbVolume,
      TextView toastDownload, View topControl, TextView tv10s, TextView tv15s, TextView tv20s,
      TextView tv5s, TextView tvDescriptionInternet, TextView tvNoInternet, TextView tvOff,
      TextView tvSetTime, TextView tvStatusSetTime, TextView tvTitleSound, View viewVolume) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentPlaySoundPrankBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.bgControl = bgControl;
    this.btnDecreaseVolume = btnDecreaseVolume;
    this.btnIncreaseVolume = btnIncreaseVolume;
    this.btnLoop = btnLoop;
    this.btnPlaySound = btnPlaySound;
    this.btnTryAgainInternet = btnTryAgainInternet;
    this.closeChooseTime = closeChooseTime;
    this.frStatusDownload = frStatusDownload;
    this.groupNoInternet = groupNoInternet;
    this.groupPlaySound = groupPlaySound;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivDownload = ivDownload;
    this.ivLoadingSoundPrank = ivLoadingSoundPrank;
    this.ivLoop = ivLoop;
    this.ivNoInternet = ivNoInternet;
    this.ivSetTime = ivSetTime;
    this.ivSoundPrank = ivSoundPrank;
    this.layoutAds = layoutAds;
    this.lnChooseTime = lnChooseTime;
    this.rvSoundPrank = rvSoundPrank;
    this.sbVolume = sbVolume;
    this.toastDownload = toastDownload;
    this.topControl = topControl;
    this.tv10s = tv10s;
    this.tv15s = tv15s;
    this.tv20s = tv20s;
    this.tv5s = tv5s;
    this.tvDescriptionInternet = tvDescriptionInternet;
    this.tvNoInternet = tvNoInternet;
    this.tvOff = tvOff;
    this.tvSetTime = tvSetTime;
    this.tvStatusSetTime = tvStatusSetTime;
    this.tvTitleSound = tvTitleSound;
    this.viewVolume = viewVolume;
  }

  /**
   * The concrete subclass decides whether storing a model also marks the binding dirty or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PlaySoundPrankViewModel viewModel);

  @Nullable
  public PlaySoundPrankViewModel getViewModel() {
    // Null until setViewModel or setVariable stores a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentPlaySoundPrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; the deprecated overload below accepts an explicit
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaySoundPrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; either way, a non-null parent
    // supplies the root's layout params.
    return ViewDataBinding.<FragmentPlaySoundPrankBinding>inflateInternal(inflater, R.layout.fragment_play_sound_prank, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPlaySoundPrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaySoundPrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentPlaySoundPrankBinding>inflateInternal(inflater, R.layout.fragment_play_sound_prank, null, false, component);
  }

  @NonNull
  public static FragmentPlaySoundPrankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaySoundPrankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a fragment_play_sound_prank root that is already inflated instead of inflating a new
    // one.
    return (FragmentPlaySoundPrankBinding)bind(component, view, R.layout.fragment_play_sound_prank);
  }
}
