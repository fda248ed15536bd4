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
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails;

public abstract class QuotesItemListBinding extends ViewDataBinding {
  @Bindable
  protected QuotesDetails mQuotesList;

  protected QuotesItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuotesList(@Nullable QuotesDetails quotesList);

  @Nullable
  public QuotesDetails getQuotesList() {
    return mQuotesList;
  }

  @NonNull
  public static QuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.quotes_item_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static QuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuotesItemListBinding>inflateInternal(inflater, R.layout.quotes_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static QuotesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.quotes_item_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static QuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuotesItemListBinding>inflateInternal(inflater, R.layout.quotes_item_list, null, false, component);
  }

  public static QuotesItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static QuotesItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuotesItemListBinding)bind(component, view, R.layout.quotes_item_list);
  }
}
