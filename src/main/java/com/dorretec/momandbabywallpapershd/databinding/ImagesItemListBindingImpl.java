/*
 * Binds one image list row: a LinearLayoutCompat root holding an AppCompatImageView whose picture
 * comes from the image_url of the bound ImagesDetails. setImageList, or setVariable with
 * BR.imageList, stores the item, raises dirty bit 0x1 and requests a rebind. invalidateAll, which
 * the constructor calls once, raises bit 0x2 instead. executeBindings takes and clears the flags
 * under the lock, then passes the URL to Utility.loadImages if either bit was set.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.BR;

public class ImagesItemListBindingImpl extends ImagesItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so mapBindings fills both slots without an id lookup: the root goes
        // to slot 0 and the image view to slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ImagesItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImagesItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it also drops a pending 0x1, which is harmless
                // because mask 0x3 rebinds everything either way.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the row unchanged and returns false. A value of another type under
        // BR.imageList fails the cast with a ClassCastException.
        if (BR.imageList == variableId) {
            setImageList((com.dorretec.momandbabywallpapershd.entity.ImagesDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageList(@Nullable com.dorretec.momandbabywallpapershd.entity.ImagesDetails ImageList) {
        // The field is written before the flag is raised, so the rebind this flag triggers reads
        // the new item.
        this.mImageList = ImageList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setImageList made during
        // binding raises a fresh flag and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.entity.ImagesDetails imageList = mImageList;
        java.lang.String imageListImageUrl = null;

        // For example, the first pass after construction sees flags 0x2, and 0x2 & 0x3 = 0x2, so
        // the image is loaded even though no item was set. With a null item the URL passed stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imageList != null) {
                    // read imageList.image_url
                    imageListImageUrl = imageList.getImage_url();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorretec.momandbabywallpapershd.utils.Utility.loadImages(this.mboundView1, imageListImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
