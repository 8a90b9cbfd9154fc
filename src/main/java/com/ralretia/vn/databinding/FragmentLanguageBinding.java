/*
 * Declares the typed view fields of the language screen and the static entry points that create a
 * binding for it. Every inflate and bind overload funnels into the ViewDataBinding helpers with
 * R.layout.fragment_language, so the object returned is the concrete binding the data binding
 * library creates for that layout. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivSave;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final FrameLayout nativeGroup;

  @NonNull
  public final EpoxyRecyclerView rvLanguage;

  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView ivSave, RelativeLayout layoutTop, FrameLayout nativeGroup,
      EpoxyRecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so the same views stay attached to the binding for
    // its whole life.
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.layoutTop = layoutTop;
    this.nativeGroup = nativeGroup;
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Even when attachToParent is false, a non-null parent still supplies the layout params for
    // the inflated root.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a root that is already inflated instead of inflating a new one. The cast assumes the
    // view came from fragment_language, and the views are located with the same id table that
    // FragmentLanguageBindingImpl uses.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
