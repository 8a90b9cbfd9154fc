package com.ralretia.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.R;

/**
 * Base binding for item_category_sound: thumbnail and title, bound from the image, text and clickItem variables.
 */
public abstract class ItemCategorySoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbCateSound;

  @NonNull
  public final TextView tvTitleCateSound;

  @Bindable
  protected View.OnClickListener mClickItem;

  @Bindable
  protected String mImage;

  @Bindable
  protected String mText;

  protected ItemCategorySoundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumbCateSound, TextView tvTitleCateSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbCateSound = ivThumbCateSound;
    this.tvTitleCateSound = tvTitleCateSound;
  }

  public abstract void setClickItem(@Nullable View.OnClickListener clickItem);

  @Nullable
  public View.OnClickListener getClickItem() {
    return mClickItem;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemCategorySoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySoundBinding>inflateInternal(inflater, R.layout.item_category_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySoundBinding>inflateInternal(inflater, R.layout.item_category_sound, null, false, component);
  }

  public static ItemCategorySoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorySoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategorySoundBinding)bind(component, view, R.layout.item_category_sound);
  }
}
