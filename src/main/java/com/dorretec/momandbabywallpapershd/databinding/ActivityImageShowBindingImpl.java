/*
 * Implements the image-show binding. It finds the layout's views by slot index, attaches six click
 * listeners, and forwards each click to the current ShowImageItem.ClickHandler. mDirtyFlags is the
 * shared state: invalidateAll and setImageshow set bits under a lock, and executeBindings copies
 * and clears them before acting. Only bit 0x2, set by invalidateAll, attaches the listeners; a new
 * handler sets bit 0x1, which needs no view work because each listener reads mImageshow at click
 * time. Each listener carries a source id from 1 to 6, which _internalCallbackOnClick switches on.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class ActivityImageShowBindingImpl extends ActivityImageShowBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 18 of the bindings array. Slots 0 to 6 hold the root,
        // mboundView1 and the five rows, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whatsAppStatusToolbar, 7);
        sViewsWithIds.put(R.id.viewpager_imageShow, 8);
        sViewsWithIds.put(R.id.imageView_download_imageShow, 9);
        sViewsWithIds.put(R.id.txtDownload, 10);
        sViewsWithIds.put(R.id.imageView_line_one_imageShow, 11);
        sViewsWithIds.put(R.id.imageView_set_as_wallpaper_imageShow, 12);
        sViewsWithIds.put(R.id.imageView_line_two_imageShow, 13);
        sViewsWithIds.put(R.id.imageView_other_imageShow, 14);
        sViewsWithIds.put(R.id.imageView_line_three_imageShow, 15);
        sViewsWithIds.put(R.id.imageView_delete_imageShow, 16);
        sViewsWithIds.put(R.id.imageView_line_four_imageShow, 17);
        sViewsWithIds.put(R.id.imageView_share_imageShow, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Sits in slot 1; its click carries source id 1, which calls onBackClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * The bindings array has 19 slots, one for each index from 0 to 18 used below; a smaller count
     * would leave the highest ids without a slot.
     */
    public ActivityImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, then casts
        // each slot to the type its field declares. If a layout change alters a view's type, this
        // cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags on the seven views located by tag so their tag slots are free;
        // setRootTag then links the root view to this binding.
        this.linearLayoutDeleteImageShow.setTag(null);
        this.linearLayoutDownloadImageShow.setTag(null);
        this.linearLayoutProfileImageShow.setTag(null);
        this.linearLayoutSetAsWallpaperImageShow.setTag(null);
        this.linearLayoutShareImageShow.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2 rather than OR-ing it in, so a pending 0x1 is
                // dropped; that loses nothing, since 0x1 triggers no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts true, because mDirtyFlags begins as all ones, and turns false once
        // executeBindings has zeroed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.imageshow returns false and changes nothing; a value of the wrong
        // type for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.imageshow == variableId) {
            setImageshow((com.dorretec.momandbabywallpapershd.activity.ShowImageItem.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageshow(@Nullable com.dorretec.momandbabywallpapershd.activity.ShowImageItem.ClickHandler Imageshow) {
        this.mImageshow = Imageshow;
        synchronized(this) {
            // Example: after the first bind the flags are 0 and this call makes them 0x1.
            // executeBindings then computes 0x1 & 0x2 = 0 and skips the listener block, yet clicks
            // still reach the new handler.
            mDirtyFlags |= 0x1L;
        }
        // Informs any registered property callbacks for BR.imageshow before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.imageshow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is registered, so no change ever needs
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock the setters use means a bit set while
        // views are being updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.ShowImageItem.ClickHandler Imageshow = mImageshow;

        // True on the first pass after the constructor and after any later invalidateAll; the same
        // listener instances are reattached each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.linearLayoutDeleteImageShow.setOnClickListener(mCallback15);
            this.linearLayoutDownloadImageShow.setOnClickListener(mCallback12);
            this.linearLayoutProfileImageShow.setOnClickListener(mCallback14);
            this.linearLayoutSetAsWallpaperImageShow.setOnClickListener(mCallback13);
            this.linearLayoutShareImageShow.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 mboundView1, 2 download row, 3 set-as-wallpaper
        // row, 4 profile row, 5 delete row, 6 share row. An id outside 1 to 6 matches no case, so
        // nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Imageshow
                com.dorretec.momandbabywallpapershd.activity.ShowImageItem.ClickHandler Imageshow = mImageshow;
                // Imageshow != null
                boolean Imageshow_javaLangObjectNull = false;



                // When no handler has been set, the click does nothing; every case below repeats
                // this check.
                Imageshow_javaLangObjectNull = (Imageshow) != (null);
                if (Imageshow_javaLangObjectNull) {



                    Imageshow.onBackClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Imageshow
                com.dorretec.momandbabywallpapershd.activity.ShowImageItem.ClickHandler Imageshow = mImageshow;
                // Imageshow != null
                boolean Imageshow_javaLangObjectNull = false;



                Imageshow_javaLangObjectNull = (Imageshow) != (null);
                if (Imageshow_javaLangObjectNull) {



                    // Reached from the delete row through mCallback15.
                    Imageshow.OnDeletedClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Imageshow
                com.dorretec.momandbabywallpapershd.activity.ShowImageItem.ClickHandler Imageshow = mImageshow;
                // Imageshow != null
                boolean Imageshow_javaLangObjectNull = false;



                Imageshow_javaLangObjectNull = (Imageshow) != (null);
                if (Imageshow_javaLangObjectNull) {



                    // Reached from the set-as-wallpaper row through mCallback13.
                    Imageshow.onsetWallpaper();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Imageshow
                com.dorretec.momandbabywallpapershd.activity.ShowImageItem.ClickHandler Imageshow = mImageshow;
                // Imageshow != null
                boolean Imageshow_javaLangObjectNull = false;



                Imageshow_javaLangObjectNull = (Imageshow) != (null);
                if (Imageshow_javaLangObjectNull) {



                    Imageshow.onShareClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Imageshow
                com.dorretec.momandbabywallpapershd.activity.ShowImageItem.ClickHandler Imageshow = mImageshow;
                // Imageshow != null
                boolean Imageshow_javaLangObjectNull = false;



                Imageshow_javaLangObjectNull = (Imageshow) != (null);
                if (Imageshow_javaLangObjectNull) {



                    // Reached from the profile row through mCallback14.
                    Imageshow.OnSetProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Imageshow
                com.dorretec.momandbabywallpapershd.activity.ShowImageItem.ClickHandler Imageshow = mImageshow;
                // Imageshow != null
                boolean Imageshow_javaLangObjectNull = false;



                Imageshow_javaLangObjectNull = (Imageshow) != (null);
                if (Imageshow_javaLangObjectNull) {



                    // Reached from the download row through mCallback12.
                    Imageshow.onDownloadClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Imageshow
        flag 1 (0x2L): null
    flag mapping end*/
}
