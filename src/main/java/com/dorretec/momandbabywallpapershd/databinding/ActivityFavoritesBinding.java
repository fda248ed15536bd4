/*
 * Binding base for the activity_favorites layout, holding its seven views as final fields and a
 * bindable FavoritesActivity.ClickHandler in mFavoriteActivityListener. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_favorites,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.FavoritesActivity;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoriteFragmentRecyclerView;

  @NonNull
  public final AppCompatTextView imagesCategories;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView quotesCategories;

  @NonNull
  public final LinearLayoutCompat toolBarLayout;

  @NonNull
  public final AppCompatTextView txtNoContent;

  @NonNull
  public final AppCompatTextView videosCategories;

  /**
   * Starts null and is read back unchanged by getFavoriteActivityListener.
   */
  @Bindable
  protected FavoritesActivity.ClickHandler mFavoriteActivityListener;

  /**
   * The view arguments follow field-name order. Four of them are AppCompatTextView, so swapping
   * two of those still compiles but binds the wrong views.
   */
  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favoriteFragmentRecyclerView, AppCompatTextView imagesCategories,
      AppCompatImageView imgBack, AppCompatTextView quotesCategories,
      LinearLayoutCompat toolBarLayout, AppCompatTextView txtNoContent,
      AppCompatTextView videosCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteFragmentRecyclerView = favoriteFragmentRecyclerView;
    this.imagesCategories = imagesCategories;
    this.imgBack = imgBack;
    this.quotesCategories = quotesCategories;
    this.toolBarLayout = toolBarLayout;
    this.txtNoContent = txtNoContent;
    this.videosCategories = videosCategories;
  }

  public abstract void setFavoriteActivityListener(@Nullable FavoritesActivity.ClickHandler FavoriteActivityListener);

  @Nullable
  public FavoritesActivity.ClickHandler getFavoriteActivityListener() {
    return mFavoriteActivityListener;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as Object; it inflates with the given parent and
   * attach flag.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless form. The view is inflated with a null root and not attached, so the
   * root element's layout_ attributes from XML are ignored.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  public static ActivityFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from activity_favorites instead of inflating one; the cast assumes the
   * binding found for that layout is this class.
   */
  @Deprecated
  public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
