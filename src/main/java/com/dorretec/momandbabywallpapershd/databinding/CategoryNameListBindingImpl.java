/*
 * Fills one category row with a thumbnail and a name, taken either from a plain category or from a
 * quotes category. Each setter records a dirty bit and schedules a pass. executeBindings then
 * takes the name and thumbnail URL from whichever model is set, and the quotes model wins when
 * both are set. It passes the chosen values to Utility.categoryImage and to the text adapter.
 * Dirty bits: 0x1 for the category, 0x4 for the quotes category, 0x8 for a full invalidate.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class CategoryNameListBindingImpl extends CategoryNameListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the banner needs an id entry; the root, the image and the name (slots 0 to 2) are
        // found by their binding tags.
        sViewsWithIds.put(R.id.ll_banner, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView categoryImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView categoryName;

    public CategoryNameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the thumbnail, 2 the name and 3 the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.categoryImage.setTag(null);
        this.categoryName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.categoryName.setTag(null);
        setRootTag(root);
        // Called after every view is captured, because the first pass writes to categoryImage and
        // categoryName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xd mask, so a full invalidate redraws both the image and the
                // name.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its setter; an unknown id returns false and changes nothing.
        if (BR.categoryList == variableId) {
            setCategoryList((com.dorretec.momandbabywallpapershd.model.CategoriesInfo) variable);
        }
        else if (BR.categoryImage == variableId) {
            setCategoryImage((java.lang.String) variable);
        }
        else if (BR.quotesCategoryList == variableId) {
            setQuotesCategoryList((com.dorretec.momandbabywallpapershd.model.QuotesCategoriesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryList(@Nullable com.dorretec.momandbabywallpapershd.model.CategoriesInfo CategoryList) {
        this.mCategoryList = CategoryList;
        synchronized(this) {
            // 0x1 is inside the 0xd mask, so the next pass rereads both models.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryList);
        super.requestRebind();
    }
    public void setQuotesCategoryList(@Nullable com.dorretec.momandbabywallpapershd.model.QuotesCategoriesInfo QuotesCategoryList) {
        this.mQuotesCategoryList = QuotesCategoryList;
        synchronized(this) {
            // 0x4 is inside the 0xd mask as well; quotes data set here replaces category data in
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quotesCategoryList);
        super.requestRebind();
    }
    public void setCategoryImage(@Nullable java.lang.String CategoryImage) {
        this.mCategoryImage = CategoryImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryListCatThumbImgUrl = null;
        com.dorretec.momandbabywallpapershd.model.CategoriesInfo categoryList = mCategoryList;
        com.dorretec.momandbabywallpapershd.model.QuotesCategoriesInfo quotesCategoryList = mQuotesCategoryList;
        java.lang.String categoryListCategoryName = null;

        // 0xd is 0x1, 0x4 and 0x8 together.
        if ((dirtyFlags & 0xdL) != 0) {



                // The category values are read first, so that a non-null quotes model below
                // overwrites them; for example, with both models set, the name shown is quotes's
                // getCategory_name().
                if (categoryList != null) {
                    // read categoryList.categoryName
                    categoryListCategoryName = categoryList.getCategory_name();
                    // read categoryList.catThumbImgUrl
                    categoryListCatThumbImgUrl = categoryList.getCat_thumb_img_url();
                }
                // If both models are null the name and URL stay null, and null is passed to both
                // the image loader and setText.
                if (quotesCategoryList != null) {
                    // read quotesCategoryList.categoryName
                    categoryListCategoryName = quotesCategoryList.getCategory_name();
                    // read quotesCategoryList.catThumbImgUrl
                    categoryListCatThumbImgUrl = quotesCategoryList.getCat_thumb_img_url();
                }
        }
        // Both views are updated together, so the image and the name always come from the same
        // model.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dorretec.momandbabywallpapershd.utils.Utility.categoryImage(this.categoryImage, categoryListCatThumbImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryListCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
