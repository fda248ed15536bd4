/*
 * Holds the views and bindable values for one category row: an image, a name and a banner
 * container. It can display either a plain category or a quotes category, and each is kept in its
 * own field. The subclass implements the setters and decides which value is shown. The static
 * factories create or attach a binding for category_name_list.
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

import com.dorretec.momandbabywallpapershd.model.CategoriesInfo;
import com.dorretec.momandbabywallpapershd.model.QuotesCategoriesInfo;

public abstract class CategoryNameListBinding extends ViewDataBinding {

    /**
     * Comes from slot 3 of the subclass's bindings array; no value in this class writes to it.
     */
    @NonNull
    public final FrameLayout llBanner;

    /**
     * At most one of mCategoryList and mQuotesCategoryList is expected to drive the row, because
     * the subclass lets the quotes value override this one.
     */
    @Bindable
    protected CategoriesInfo mCategoryList;
    @Bindable
    protected QuotesCategoriesInfo mQuotesCategoryList;
    /**
     * Holds the string given to setCategoryImage; null until it is set.
     */
    @Bindable
    protected String mCategoryImage;

    /**
     * The subclass passes 0 local fields and supplies llBanner from its mapped views.
     */
    protected CategoryNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout llBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBanner = llBanner;
    }

    public abstract void setCategoryList(@Nullable CategoriesInfo CategoryList);

    public abstract void setQuotesCategoryList(@Nullable QuotesCategoriesInfo QuotesCategoryList);

    public abstract void setCategoryImage(@Nullable String CategoryImage);

    @Nullable
    public CategoriesInfo getCategoryList() {
        return mCategoryList;
    }

    @Nullable
    public QuotesCategoriesInfo getQuotesCategoryList() {
        return mQuotesCategoryList;
    }

    @Nullable
    public String getCategoryImage() {
        return mCategoryImage;
    }

    @NonNull
    public static CategoryNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; this suits rows handed back
        // to a list adapter.
        return ViewDataBinding.<CategoryNameListBinding>inflateInternal(inflater, com.dorretec.momandbabywallpapershd.R.layout.category_name_list, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryNameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row's root layout params are not resolved against any
        // container.
        return ViewDataBinding.<CategoryNameListBinding>inflateInternal(inflater, com.dorretec.momandbabywallpapershd.R.layout.category_name_list, null, false, component);
    }

    @NonNull
    public static CategoryNameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryNameListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from category_name_list, because the result is cast to
        // this type.
        return (CategoryNameListBinding) bind(component, view, com.dorretec.momandbabywallpapershd.R.layout.category_name_list);
    }
}
