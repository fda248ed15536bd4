/*
 * Declares the binding for the detailed_quotes_item_list layout: four public view references, one
 * bindable QuotesDetails variable, and static factories that either inflate that layout or attach
 * to a view already inflated from it. Each factory overload without a component argument passes
 * DataBindingUtil's default component to its deprecated sibling. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.detailed_quotes_item_list. The concrete
 * subclass supplies setQuotesList and does the view updates, while getQuotesList only returns the
 * last value that setter stored.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.entity.QuotesDetails;

public abstract class DetailedQuotesItemListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayoutCompat imagesList;

  @NonNull
  public final AppCompatTextView quotes;

  @NonNull
  public final AppCompatTextView quotesAuthor;

  /**
   * Holds the item being shown. It is null until setQuotesList stores a value, and the subclass
   * reads it during each binding pass.
   */
  @Bindable
  protected QuotesDetails mQuotesList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already located in the inflated hierarchy, and this constructor only keeps them.
   */
  protected DetailedQuotesItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, LinearLayoutCompat imagesList, AppCompatTextView quotes,
      AppCompatTextView quotesAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.imagesList = imagesList;
    this.quotes = quotes;
    this.quotesAuthor = quotesAuthor;
  }

  public abstract void setQuotesList(@Nullable QuotesDetails quotesList);

  @Nullable
  public QuotesDetails getQuotesList() {
    return mQuotesList;
  }

  @NonNull
  public static DetailedQuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedQuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedQuotesItemListBinding>inflateInternal(inflater, R.layout.detailed_quotes_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedQuotesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedQuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is neither attached nor
    // given a container's layout params.
    return ViewDataBinding.<DetailedQuotesItemListBinding>inflateInternal(inflater, R.layout.detailed_quotes_item_list, null, false, component);
  }

  public static DetailedQuotesItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedQuotesItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DetailedQuotesItemListBinding)bind(component, view, R.layout.detailed_quotes_item_list);
  }
}
