/*
 * An abstract data-binding class for the statusfragment layout that gives code typed access to
 * five of its views: a progress bar, a RecyclerView, a SwipeRefreshLayout and two TextViews. Each
 * static inflate or bind overload passes R.layout.statusfragment to the data binding library. The
 * library builds the concrete binding, and that binding's constructor fills these final fields
 * once. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() into the
 * deprecated overloads that take one.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorretec.momandbabywallpapershd.R;

public abstract class StatusfragmentBinding extends ViewDataBinding {
  /**
   * These view fields are assigned only in the constructor and never change, so a binding keeps
   * pointing at the views of the one layout instance it was made for.
   */
  @NonNull
  public final ProgressBar progressbarFragment;

  @NonNull
  public final RecyclerView recyclerViewFragment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewNoDataFragment;

  @NonNull
  public final TextView textViewView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   * StatusfragmentBindingImpl passes 0, because this layout binds no data.
   */
  protected StatusfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbarFragment, RecyclerView recyclerViewFragment,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewNoDataFragment, TextView textViewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarFragment = progressbarFragment;
    this.recyclerViewFragment = recyclerViewFragment;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoDataFragment = textViewNoDataFragment;
    this.textViewView = textViewView;
  }

  @NonNull
  public static StatusfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so both routes share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.statusfragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static StatusfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated tree. When attachToRoot is true, the
    // new tree is also added to root as a child.
    return ViewDataBinding.<StatusfragmentBinding>inflateInternal(inflater, R.layout.statusfragment, root, attachToRoot, component);
  }

  @NonNull
  public static StatusfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The layout parameters of the root element
    // therefore have no parent to resolve against until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.statusfragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static StatusfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusfragmentBinding>inflateInternal(inflater, R.layout.statusfragment, null, false, component);
  }

  /**
   * For a view already inflated from statusfragment; it returns a binding over that existing tree
   * instead of inflating a new one.
   */
  public static StatusfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static StatusfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which only fits when the view's layout is statusfragment.
    return (StatusfragmentBinding)bind(component, view, R.layout.statusfragment);
  }
}
