/*
 * Binds the no-internet dialog layout: a retry TextView, an ImageView and two more text views
 * under a ConstraintLayout root. The static inflate overloads inflate the layout and then call
 * bind. bind resolves each child by id in a fixed order and either builds the binding or throws,
 * naming the first absent id. All fields are final and set once in the private constructor.
 */
package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.vn.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTryAgainInternet;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final TextView tvDescriptionInternet;

  @NonNull
  public final TextView tvNoInternet;

  /**
   * Private, so instances come only from bind, which passes in only views it has actually found.
   */
  private DialogNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTryAgainInternet, @NonNull ImageView ivNoInternet,
      @NonNull TextView tvDescriptionInternet, @NonNull TextView tvNoInternet) {
    this.rootView = rootView;
    this.btnTryAgainInternet = btnTryAgainInternet;
    this.ivNoInternet = ivNoInternet;
    this.tvDescriptionInternet = tvDescriptionInternet;
    this.tvNoInternet = tvNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView so that bind sees the layout root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // This child is checked first, so its id is the one reported when the layout lacks several
      // of these children.
      id = R.id.btnTryAgainInternet;
      TextView btnTryAgainInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainInternet == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.tvDescriptionInternet;
      TextView tvDescriptionInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogNoInternetBinding((ConstraintLayout) rootView, btnTryAgainInternet,
          ivNoInternet, tvDescriptionInternet, tvNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
