/*
 * Binds the exit-app dialog layout: a ConstraintLayout root holding an inner ConstraintLayout, two
 * LinearLayout containers and four text views. inflate inflates the layout and hands its root to
 * bind. bind looks up the seven children in a fixed order and builds the binding only when all of
 * them are found, so every public field is non-null once an instance exists. getRoot returns the
 * same view that was passed to bind.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.vn.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutAds2;

  @NonNull
  public final TextView llads2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExitApp;

  @NonNull
  public final TextView tvNo;

  private DialogExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutAds,
      @NonNull LinearLayout layoutAds2, @NonNull TextView llads2, @NonNull TextView tv1,
      @NonNull TextView tvExitApp, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutAds = layoutAds;
    this.layoutAds2 = layoutAds2;
    this.llads2 = llads2;
    this.tv1 = tv1;
    this.tvExitApp = tvExitApp;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, so whoever shows the dialog controls its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind expects.
    // Attaching happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both layoutAds and tvNo are missing, the message names layoutAds, because its check runs
      // first.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutAds2;
      LinearLayout layoutAds2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds2 == null) {
        break missingId;
      }

      id = R.id.llads2;
      TextView llads2 = ViewBindings.findChildViewById(rootView, id);
      if (llads2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvExitApp;
      TextView tvExitApp = ViewBindings.findChildViewById(rootView, id);
      if (tvExitApp == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new DialogExitAppBinding((ConstraintLayout) rootView, layout, layoutAds, layoutAds2,
          llads2, tv1, tvExitApp, tvNo);
    }
    // id is reassigned before every lookup, so here it holds exactly the id whose lookup returned
    // null. getResourceName turns that int into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
