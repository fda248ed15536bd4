/*
 * Exposes the activity_web_view layout's WebView, title text view and toolbar container as final
 * fields. It also holds one bindable WebViewActivity.ClickHandler. The four inflate overloads and
 * two bind overloads all pass R.layout.activity_web_view to ViewDataBinding, and the
 * non-deprecated ones fill in DataBindingUtil.getDefaultComponent(). The order of use is to create
 * the binding, then call setWebViewActivityListener. Until then getWebViewActivityListener returns
 * null.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.WebViewActivity;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final AppCompatTextView webViewTitle;

  @NonNull
  public final LinearLayoutCompat webViewToolBarLayout;

  /**
   * The layout's expressions read the handler from this field, and its only writer is the
   * subclass's setter.
   */
  @Bindable
  protected WebViewActivity.ClickHandler mWebViewActivityListener;

  /**
   * webView, webViewTitle and webViewToolBarLayout are assigned in argument order. Each is final,
   * so the same view instance is returned for as long as this binding exists.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, AppCompatTextView webViewTitle, LinearLayoutCompat webViewToolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewTitle = webViewTitle;
    this.webViewToolBarLayout = webViewToolBarLayout;
  }

  /**
   * This method is abstract in this class. Passing null is allowed by the annotation, and it
   * leaves getWebViewActivityListener returning null.
   */
  public abstract void setWebViewActivityListener(@Nullable WebViewActivity.ClickHandler webViewActivityListener);

  @Nullable
  public WebViewActivity.ClickHandler getWebViewActivityListener() {
    return mWebViewActivityListener;
  }

  /**
   * A non-null root with attachToRoot true adds the new tree to root. With attachToRoot false,
   * root only shapes the layout parameters.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, so the resulting view is
   * detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * Attaches to an existing activity_web_view view instead of inflating one. The fields then refer
   * to that view's own children.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type. The layout id given here decides which
    // binding the library builds for the view.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
