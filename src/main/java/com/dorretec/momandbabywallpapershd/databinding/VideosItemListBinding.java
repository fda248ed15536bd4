/*
 * An abstract data-binding class for the videos_item_list layout, exposing the ad FrameLayout and
 * one bindable VideosDetails variable. The static inflate and bind overloads pass
 * R.layout.videos_item_list to the data binding library, which creates the concrete subclass. That
 * subclass implements setVideosList and fills adFrame through this constructor. getVideosList
 * returns whatever the concrete setter last stored.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.entity.VideosDetails;

public abstract class VideosItemListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; a container view within the item layout.
   */
  @NonNull
  public final FrameLayout adFrame;

  @Bindable
  protected VideosDetails mVideosList;

  protected VideosItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
  }

  /**
   * Abstract here; the concrete binding class supplies the body that stores the item and refreshes
   * the views.
   */
  public abstract void setVideosList(@Nullable VideosDetails videosList);

  @Nullable
  public VideosDetails getVideosList() {
    // Returns null for a row whose item has not been set yet.
    return mVideosList;
  }

  @NonNull
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.videos_item_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the row. For a RecyclerView item, the usual call passes
    // the parent with attachToRoot false and leaves attaching to the RecyclerView.
    return ViewDataBinding.<VideosItemListBinding>inflateInternal(inflater, R.layout.videos_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout parameters are not resolved until it is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.videos_item_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideosItemListBinding>inflateInternal(inflater, R.layout.videos_item_list, null, false, component);
  }

  public static VideosItemListBinding bind(@NonNull View view) {
    // Binds an existing view tree from videos_item_list rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VideosItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only fits when the view's layout is videos_item_list.
    return (VideosItemListBinding)bind(component, view, R.layout.videos_item_list);
  }
}
