/*
 * Implements the image-details binding. It finds the layout's views by slot index, attaches seven
 * click listeners, and forwards each click to the current ImagesDetailsActivity.ClickHandler.
 * mDirtyFlags is shared between the setters and executeBindings, and access to it is guarded by
 * this object's lock. Only bit 0x2 from invalidateAll causes the listeners to be attached. Setting
 * a new handler raises bit 0x1, which leads to no view updates, because each click reads
 * mImageDetailsListener when it happens. Listeners carry source ids 1 to 7;
 * _internalCallbackOnClick switches on the id and calls nothing while the handler is null.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class ActivityImagesDetailsBindingImpl extends ActivityImagesDetailsBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four views are found by id, at slots 8 to 11. Slots 0 to 7 hold the root and the
        // seven image views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagesToolBarLayout, 8);
        sViewsWithIds.put(R.id.categoryName, 9);
        sViewsWithIds.put(R.id.imageDetailsViewPager, 10);
        sViewsWithIds.put(R.id.linearFooter, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each mCallbackN is tied to source id N minus 2; for example, mCallback3 carries 1 and
     * mCallback9 carries 7.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * The bindings array has 12 slots, matching the indices 0 to 11 used below.
     */
    public ActivityImagesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityImagesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is tracked. Each slot is cast to the
        // type its field declares, in the order of the superclass parameter list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tags on the eight tag-located views, the seven image views and the root, so
        // their tag slots are free; setRootTag then associates the root with this binding.
        this.imageDownload.setTag(null);
        this.imageFavorites.setTag(null);
        this.imgBack.setTag(null);
        this.imgEarn.setTag(null);
        this.imgShare.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setWallpaper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the only bit executeBindings acts on, so a
                // pending 0x1 is discarded without effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since the flags start as all ones, until executeBindings zeroes
        // them.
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
        // Only BR.imageDetailsListener is accepted. Other ids return false with no change, and a
        // value that is not a ClickHandler fails at the cast.
        if (BR.imageDetailsListener == variableId) {
            setImageDetailsListener((com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageDetailsListener(@Nullable com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener) {
        this.mImageDetailsListener = ImageDetailsListener;
        synchronized(this) {
            // Example: after the first bind the flags are 0 and this call makes them 0x1.
            // executeBindings computes 0x1 & 0x2 = 0, so the listeners are not reattached, yet
            // clicks still reach the new handler because each case reads mImageDetailsListener
            // when it runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for BR.imageDetailsListener, then schedules the rebind
        // through the superclass.
        notifyPropertyChanged(BR.imageDetailsListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the setters' lock means a bit set while views are
        // being updated is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener = mImageDetailsListener;

        // Runs on the first pass after construction and after any later invalidateAll, reattaching
        // the same listener instances each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageDownload.setOnClickListener(mCallback8);
            this.imageFavorites.setOnClickListener(mCallback7);
            this.imgBack.setOnClickListener(mCallback3);
            this.imgEarn.setOnClickListener(mCallback6);
            this.imgShare.setOnClickListener(mCallback9);
            this.info.setOnClickListener(mCallback5);
            this.setWallpaper.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 imgBack, 2 setWallpaper, 3 info, 4 imgEarn, 5
        // imageFavorites, 6 imageDownload, 7 imgShare. An id outside 1 to 7 matches no case, so
        // nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ImageDetailsListener
                com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener = mImageDetailsListener;
                // ImageDetailsListener != null
                boolean ImageDetailsListener_javaLangObjectNull = false;



                // When no handler has been set, the click is a no-op; every case repeats this
                // check.
                ImageDetailsListener_javaLangObjectNull = (ImageDetailsListener) != (null);
                if (ImageDetailsListener_javaLangObjectNull) {



                    ImageDetailsListener.onBackClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // ImageDetailsListener
                com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener = mImageDetailsListener;
                // ImageDetailsListener != null
                boolean ImageDetailsListener_javaLangObjectNull = false;



                ImageDetailsListener_javaLangObjectNull = (ImageDetailsListener) != (null);
                if (ImageDetailsListener_javaLangObjectNull) {



                    // Reached from imgShare through mCallback9, the only listener with source id
                    // 7.
                    ImageDetailsListener.onShareClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ImageDetailsListener
                com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener = mImageDetailsListener;
                // ImageDetailsListener != null
                boolean ImageDetailsListener_javaLangObjectNull = false;



                ImageDetailsListener_javaLangObjectNull = (ImageDetailsListener) != (null);
                if (ImageDetailsListener_javaLangObjectNull) {



                    ImageDetailsListener.onFavoritesClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ImageDetailsListener
                com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener = mImageDetailsListener;
                // ImageDetailsListener != null
                boolean ImageDetailsListener_javaLangObjectNull = false;



                ImageDetailsListener_javaLangObjectNull = (ImageDetailsListener) != (null);
                if (ImageDetailsListener_javaLangObjectNull) {



                    // Reached from imageDownload through mCallback8.
                    ImageDetailsListener.onDownloadClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ImageDetailsListener
                com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener = mImageDetailsListener;
                // ImageDetailsListener != null
                boolean ImageDetailsListener_javaLangObjectNull = false;



                ImageDetailsListener_javaLangObjectNull = (ImageDetailsListener) != (null);
                if (ImageDetailsListener_javaLangObjectNull) {



                    ImageDetailsListener.onInfoClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ImageDetailsListener
                com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener = mImageDetailsListener;
                // ImageDetailsListener != null
                boolean ImageDetailsListener_javaLangObjectNull = false;



                ImageDetailsListener_javaLangObjectNull = (ImageDetailsListener) != (null);
                if (ImageDetailsListener_javaLangObjectNull) {



                    // Reached from imgEarn through mCallback6.
                    ImageDetailsListener.onEarnClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ImageDetailsListener
                com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener = mImageDetailsListener;
                // ImageDetailsListener != null
                boolean ImageDetailsListener_javaLangObjectNull = false;



                ImageDetailsListener_javaLangObjectNull = (ImageDetailsListener) != (null);
                if (ImageDetailsListener_javaLangObjectNull) {



                    // Reached from the setWallpaper view through mCallback4, with source id 2.
                    ImageDetailsListener.setWallpaper();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ImageDetailsListener
        flag 1 (0x2L): null
    flag mapping end*/
}
