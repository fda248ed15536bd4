/*
 * Declares the typed view holder for the more-apps layout: four view references handed in by the
 * subclass constructor, a bindable click handler with a getter, and static factories that either
 * inflate that layout or wrap an already inflated view. Every factory ends in the library's
 * inflateInternal or bind call with the same layout resource, and the overloads without a
 * component pass the default one from DataBindingUtil.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.MoreAppsActivity;

public abstract class ActivityMoreAppsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayoutCompat getStarted;

  @NonNull
  public final RecyclerView moreAppsRecyclerView;

  @NonNull
  public final LinearLayoutCompat moresAppsBackground;

  /**
   * Only the subclass setter writes this, and it may stay null, in which case taps on getStarted
   * do nothing.
   */
  @Bindable
  protected MoreAppsActivity.ClickHandler mListener;

  protected ActivityMoreAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, LinearLayoutCompat getStarted, RecyclerView moreAppsRecyclerView,
      LinearLayoutCompat moresAppsBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.getStarted = getStarted;
    this.moreAppsRecyclerView = moreAppsRecyclerView;
    this.moresAppsBackground = moresAppsBackground;
  }

  public abstract void setListener(@Nullable MoreAppsActivity.ClickHandler listener);

  @Nullable
  public MoreAppsActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAppsBinding>inflateInternal(inflater, R.layout.activity_more_apps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must attach it.
   */
  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAppsBinding>inflateInternal(inflater, R.layout.activity_more_apps, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast assumes the view is that layout's root.
   */
  public static ActivityMoreAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreAppsBinding)bind(component, view, R.layout.activity_more_apps);
  }
}
