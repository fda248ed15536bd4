/*
 * Loads the image URL of an ImagesDetails value into the row's image view. The constructor maps
 * three slots: 0 is the root, 1 the image and 2 the ad frame. It passes the last two to the
 * parent, then marks everything dirty. setImageList records a dirty bit and schedules a pass.
 * executeBindings reads the URL and hands it to Utility.loadImages. Dirty bits: 0x2 for the image
 * list, 0x4 for a full invalidate.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class DetailedImagesItemListBindingImpl extends DetailedImagesItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ad frame needs an id entry; the root and the image view are found by their
        // binding tags.
        sViewsWithIds.put(R.id.ad_frame, 2);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public DetailedImagesItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailedImagesItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.imagesList.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Follows the view setup because the first pass writes to imagesList.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x6 mask, so a full invalidate reloads the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        } else if (BR.imageList == variableId) {
            setImageList((com.dorretec.momandbabywallpapershd.entity.ImagesDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
    }

    public void setImageList(@Nullable com.dorretec.momandbabywallpapershd.entity.ImagesDetails ImageList) {
        this.mImageList = ImageList;
        synchronized (this) {
            // 0x2 is inside the 0x6 mask, so a new ImagesDetails reloads the image in the next
            // pass.
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called mid-pass triggers another pass rather
            // than being lost.
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.entity.ImagesDetails imageList = mImageList;
        java.lang.String imageListImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null imageList leaves the URL null, and that null is passed to Utility.loadImages.
            if (imageList != null) {
                // read imageList.imageUrl
                imageListImageUrl = imageList.getImage_url();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorretec.momandbabywallpapershd.utils.Utility.loadImages(this.imagesList, imageListImageUrl);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
