/*
 * Exposes the favorite-category layout's views as typed final fields and offers static inflate and
 * bind factories for R.layout.fragment_favorite. The shorter overloads pass DataBindingUtil's
 * default component on to the longer ones. A subclass supplies the already cast views through the
 * protected constructor. Each button field pairs with the label field of the same suffix,
 * btnAnimal with tvAnimal, though nothing here ties the two together.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.R;

/**
 * Base binding for fragment_favorite: eleven category toggles (button and label) and Start.
 */
public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAnimal;

  @NonNull
  public final LinearLayout btnBell;

  @NonNull
  public final LinearLayout btnBroken;

  @NonNull
  public final LinearLayout btnBurp;

  @NonNull
  public final LinearLayout btnClothes;

  @NonNull
  public final LinearLayout btnFast;

  @NonNull
  public final LinearLayout btnHorn;

  @NonNull
  public final LinearLayout btnLaugh;

  @NonNull
  public final LinearLayout btnMeme;

  @NonNull
  public final LinearLayout btnScream;

  /**
   * Start is a TextView, not a LinearLayout like the category buttons, and has no label field.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final LinearLayout btnVehicleHorn;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvBell;

  @NonNull
  public final TextView tvBroken;

  @NonNull
  public final TextView tvBurp;

  @NonNull
  public final TextView tvClothes;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvHorn;

  @NonNull
  public final TextView tvLaugh;

  @NonNull
  public final TextView tvMeme;

  @NonNull
  public final TextView tvScream;

  @NonNull
  public final TextView tvVehicleHorn;

  /**
   * Parameters follow name order, all btn fields and then all tv fields, so btnStart sits eleventh
   * between btnScream and btnVehicleHorn; a subclass must pass views in exactly this order.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnAnimal, LinearLayout btnBell, LinearLayout btnBroken, LinearLayout btnBurp, LinearLayout btnClothes, LinearLayout btnFast, LinearLayout btnHorn, LinearLayout btnLaugh, LinearLayout btnMeme, LinearLayout btnScream, TextView btnStart, LinearLayout btnVehicleHorn, TextView tvAnimal, TextView tvBell, TextView tvBroken, TextView tvBurp, TextView tvClothes, TextView tvFast, TextView tvHorn, TextView tvLaugh, TextView tvMeme, TextView tvScream, TextView tvVehicleHorn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnimal = btnAnimal;
    this.btnBell = btnBell;
    this.btnBroken = btnBroken;
    this.btnBurp = btnBurp;
    this.btnClothes = btnClothes;
    this.btnFast = btnFast;
    this.btnHorn = btnHorn;
    this.btnLaugh = btnLaugh;
    this.btnMeme = btnMeme;
    this.btnScream = btnScream;
    this.btnStart = btnStart;
    this.btnVehicleHorn = btnVehicleHorn;
    this.tvAnimal = tvAnimal;
    this.tvBell = tvBell;
    this.tvBroken = tvBroken;
    this.tvBurp = tvBurp;
    this.tvClothes = tvClothes;
    this.tvFast = tvFast;
    this.tvHorn = tvHorn;
    this.tvLaugh = tvLaugh;
    this.tvMeme = tvMeme;
    this.tvScream = tvScream;
    this.tvVehicleHorn = tvVehicleHorn;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root gives layout params and the view is attached only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root layout params are not applied and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  public static FragmentFavoriteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_favorite instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from fragment_favorite.
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
