/*
 * Exposes the download-status layout's views as typed fields, with static factories that produce a
 * binding for that layout. The four-argument and two-argument inflate overloads both reach
 * inflateInternal with R.layout.fragment_download_status. The shorter overloads supply
 * DataBindingUtil's default component. bind wraps an already inflated view instead of inflating a
 * new one. Only the protected constructor assigns the final fields.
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
 * Base binding for fragment_download_status: the status text, spinner and OK button.
 */
public abstract class FragmentDownloadStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDownOk;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvStatusDownload;

  /**
   * Parameters come in name order, btnDownOk first, whatever slots the subclass read them from.
   */
  protected FragmentDownloadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDownOk, ImageView ivLoading, TextView tvStatusDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownOk = btnDownOk;
    this.ivLoading = ivLoading;
    this.tvStatusDownload = tvStatusDownload;
  }

  @NonNull
  public static FragmentDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the inflated root its layout params; attaching happens only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadStatusBinding>inflateInternal(inflater, R.layout.fragment_download_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout's root layout params are not applied and the
    // caller must attach the view.
    return ViewDataBinding.<FragmentDownloadStatusBinding>inflateInternal(inflater, R.layout.fragment_download_status, null, false, component);
  }

  public static FragmentDownloadStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_download_status.
    return (FragmentDownloadStatusBinding)bind(component, view, R.layout.fragment_download_status);
  }
}
