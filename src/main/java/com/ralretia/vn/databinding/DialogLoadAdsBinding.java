/*
 * Binds the ad-loading dialog layout: a ConstraintLayout root holding a SeekBarCountDown, two text
 * views and a plain View. bind resolves the four children in order and constructs the binding only
 * if all of them exist, so callers can use the fields without null checks. inflate inflates the
 * layout first and then calls bind on its root.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.vn.R;
import com.ralretia.vn.custome_view.SeekBarCountDown;

public final class DialogLoadAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBarCountDown seekbarLoading;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAre;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  private DialogLoadAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBarCountDown seekbarLoading, @NonNull TextView tv1, @NonNull TextView tvAre,
      @NonNull View view1) {
    this.rootView = rootView;
    this.seekbarLoading = seekbarLoading;
    this.tv1 = tv1;
    this.tvAre = tvAre;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as the layout-params source during inflation. Attaching happens
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_load_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadAdsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.seekbarLoading;
      // The generic result is typed by the variable it is assigned to. A view with this id that is
      // not a SeekBarCountDown therefore fails with ClassCastException here, rather than producing
      // null.
      SeekBarCountDown seekbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLoading == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAre;
      TextView tvAre = ViewBindings.findChildViewById(rootView, id);
      if (tvAre == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new DialogLoadAdsBinding((ConstraintLayout) rootView, seekbarLoading, tv1, tvAre,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
