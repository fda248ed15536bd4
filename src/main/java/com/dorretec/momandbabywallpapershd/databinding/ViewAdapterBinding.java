package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;

public abstract class ViewAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewViewAdapter;

  protected ViewAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPlay, ImageView imageViewViewAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPlay = imageViewPlay;
    this.imageViewViewAdapter = imageViewViewAdapter;
  }

  @NonNull
  public static ViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterBinding>inflateInternal(inflater, R.layout.view_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterBinding>inflateInternal(inflater, R.layout.view_adapter, null, false, component);
  }

  public static ViewAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterBinding)bind(component, view, R.layout.view_adapter);
  }
}
