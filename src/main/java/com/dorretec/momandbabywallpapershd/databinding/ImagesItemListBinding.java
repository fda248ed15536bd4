package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.entity.ImagesDetails;

public abstract class ImagesItemListBinding extends ViewDataBinding {
  @Bindable
  protected ImagesDetails mImageList;

  protected ImagesItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageList(@Nullable ImagesDetails imageList);

  @Nullable
  public ImagesDetails getImageList() {
    return mImageList;
  }

  @NonNull
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.images_item_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagesItemListBinding>inflateInternal(inflater, R.layout.images_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.images_item_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagesItemListBinding>inflateInternal(inflater, R.layout.images_item_list, null, false, component);
  }

  public static ImagesItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ImagesItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagesItemListBinding)bind(component, view, R.layout.images_item_list);
  }
}
