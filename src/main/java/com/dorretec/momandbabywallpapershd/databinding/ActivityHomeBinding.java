/*
 * Binding base for the activity_home layout, exposing its 21 views as final non-null fields and a
 * bindable HomeActivity.ClickHandler kept in mHomeActivityListener. The views include three
 * TabLayout and ViewPager pairs, prefixed images, quotes and videos, alongside a DrawerLayout, a
 * NavigationView, a SwipeRefreshLayout and a RecyclerView. All static inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or bind with R.layout.activity_home and supply
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass
 * implements setHomeActivityListener.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatTextView imagesCategories;

  @NonNull
  public final LinearLayoutCompat imagesLayout;

  /**
   * imagesTitleTab and imagesViewPager are held side by side here, as are the quotes and videos
   * tabs and pagers. The binding only stores them and connects no tab to its pager.
   */
  @NonNull
  public final TabLayout imagesTitleTab;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final LinearLayoutCompat linearWhatsAppStatus;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayoutCompat noInternetLayout;

  @NonNull
  public final AppCompatTextView quotesCategories;

  @NonNull
  public final LinearLayoutCompat quotesLayout;

  @NonNull
  public final TabLayout quotesTitleTab;

  @NonNull
  public final ViewPager quotesViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayoutCompat toolBarLayout;

  @NonNull
  public final AppCompatTextView videosCategories;

  @NonNull
  public final LinearLayoutCompat videosLayout;

  @NonNull
  public final TabLayout videosTitleTab;

  @NonNull
  public final ViewPager videosViewPager;

  /**
   * whatsppCategories is spelled as it stands, and code reading the field must use this exact
   * name.
   */
  @NonNull
  public final AppCompatTextView whatsppCategories;

  /**
   * Null until something sets it; getHomeActivityListener returns the field as it is.
   */
  @Bindable
  protected HomeActivity.ClickHandler mHomeActivityListener;

  /**
   * The views arrive in field-name order. Several share a type (six LinearLayoutCompat, four
   * AppCompatTextView, three TabLayout and three ViewPager), so arguments swapped within one type
   * still compile but point fields at the wrong views.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, DrawerLayout drawerLayout, AppCompatTextView imagesCategories,
      LinearLayoutCompat imagesLayout, TabLayout imagesTitleTab, ViewPager imagesViewPager,
      LinearLayoutCompat linearWhatsAppStatus, NavigationView navView,
      LinearLayoutCompat noInternetLayout, AppCompatTextView quotesCategories,
      LinearLayoutCompat quotesLayout, TabLayout quotesTitleTab, ViewPager quotesViewPager,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayoutCompat toolBarLayout, AppCompatTextView videosCategories,
      LinearLayoutCompat videosLayout, TabLayout videosTitleTab, ViewPager videosViewPager,
      AppCompatTextView whatsppCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.drawerLayout = drawerLayout;
    this.imagesCategories = imagesCategories;
    this.imagesLayout = imagesLayout;
    this.imagesTitleTab = imagesTitleTab;
    this.imagesViewPager = imagesViewPager;
    this.linearWhatsAppStatus = linearWhatsAppStatus;
    this.navView = navView;
    this.noInternetLayout = noInternetLayout;
    this.quotesCategories = quotesCategories;
    this.quotesLayout = quotesLayout;
    this.quotesTitleTab = quotesTitleTab;
    this.quotesViewPager = quotesViewPager;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBarLayout = toolBarLayout;
    this.videosCategories = videosCategories;
    this.videosLayout = videosLayout;
    this.videosTitleTab = videosTitleTab;
    this.videosViewPager = videosViewPager;
    this.whatsppCategories = whatsppCategories;
  }

  public abstract void setHomeActivityListener(@Nullable HomeActivity.ClickHandler homeActivityListener);

  @Nullable
  public HomeActivity.ClickHandler getHomeActivityListener() {
    return mHomeActivityListener;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, it stays detached
   * while root still lends layout parameters.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the hierarchy is detached, and the root element's layout_ attributes are
   * ignored until a parent is provided.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_home instead of creating a new one.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the binding resolved for activity_home is this class.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
