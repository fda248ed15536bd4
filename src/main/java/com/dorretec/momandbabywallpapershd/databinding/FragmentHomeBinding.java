/*
 * Declares the typed binding for the fragment_home layout. It holds the RecyclerView and
 * SwipeRefreshLayout found in that layout, plus a bindable HomeFragment.ClickHandler whose setter
 * a subclass must supply. The inflate overloads create a binding by inflating
 * R.layout.fragment_home, and the bind overloads attach one to an existing view. The shorter forms
 * pass DataBindingUtil's default component to the longer deprecated ones, which do the work.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.fragment.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeFragmentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected HomeFragment.ClickHandler mHomeFragmentListener;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeFragmentRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The views arrive already resolved from the layout and are kept in final fields, so they
    // cannot be replaced for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFragmentRecyclerView = homeFragmentRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setHomeFragmentListener(@Nullable HomeFragment.ClickHandler homeFragmentListener);

  @Nullable
  public HomeFragment.ClickHandler getHomeFragmentListener() {
    return mHomeFragmentListener;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params for the inflated view and, if attachToRoot is
    // true, also becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is detached, and the caller must
    // add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for R.layout.fragment_home, so view is expected to be the root inflated
    // from that layout before the cast is applied.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
