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

public abstract class ShowAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewImageShowAdapter;

  @NonNull
  public final ImageView imageViewPlay;

  protected ShowAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewImageShowAdapter, ImageView imageViewPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewImageShowAdapter = imageViewImageShowAdapter;
    this.imageViewPlay = imageViewPlay;
  }

  @NonNull
  public static ShowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.show_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ShowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowAdapterBinding>inflateInternal(inflater, R.layout.show_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ShowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.show_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ShowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowAdapterBinding>inflateInternal(inflater, R.layout.show_adapter, null, false, component);
  }

  public static ShowAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ShowAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowAdapterBinding)bind(component, view, R.layout.show_adapter);
  }
}
