/*
 * Declares the data-binding class for the fragment_addbroken layout. Its ten final fields cover
 * the ad containers, the player card and player view, a recycler view and several controls, and a
 * subclass constructor fills them. The static inflate and bind methods never construct it
 * directly: they pass the layout id and a binding component to ViewDataBinding, which builds the
 * binding for that layout and returns it cast to this type. Overloads without a component use
 * DataBindingUtil's default component; the overloads that take one are marked deprecated.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralretia.vn.R;

public abstract class FragmentAddbrokenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final View btnPlayPause;

  @NonNull
  public final CardView cardPlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivStatusPlay;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final PlayerView playerBroken;

  @NonNull
  public final RecyclerView rvBroken;

  @NonNull
  public final TextView tvGotIt;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observable
   * fields from it. Subclasses supply the views already cast to these types.
   */
  protected FragmentAddbrokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewGroup, View btnPlayPause, CardView cardPlayer, ImageView ivBack,
      ImageView ivBackground, ImageView ivStatusPlay, ConstraintLayout layoutAd,
      PlayerView playerBroken, RecyclerView rvBroken, TextView tvGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.btnPlayPause = btnPlayPause;
    this.cardPlayer = cardPlayer;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivStatusPlay = ivStatusPlay;
    this.layoutAd = layoutAd;
    this.playerBroken = playerBroken;
    this.rvBroken = rvBroken;
    this.tvGotIt = tvGotIt;
  }

  @NonNull
  public static FragmentAddbrokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil; that component may be null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddbrokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_addbroken into root, attaching only when attachToRoot is
    // true, and binds the result. The type argument fixes the return type.
    return ViewDataBinding.<FragmentAddbrokenBinding>inflateInternal(inflater, R.layout.fragment_addbroken, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddbrokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddbrokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching: the view is inflated standalone.
    return ViewDataBinding.<FragmentAddbrokenBinding>inflateInternal(inflater, R.layout.fragment_addbroken, null, false, component);
  }

  @NonNull
  public static FragmentAddbrokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddbrokenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for the given layout id. The cast assumes the view
    // was inflated from fragment_addbroken.
    return (FragmentAddbrokenBinding)bind(component, view, R.layout.fragment_addbroken);
  }
}
