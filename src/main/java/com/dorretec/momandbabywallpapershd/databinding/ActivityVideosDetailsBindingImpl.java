/*
 * Binds the video details screen's layout. It maps a toolbar, category name, PlayerView, progress
 * bar, related-videos container, RecyclerView and ad container by id, plus six image views in
 * slots 1 to 6 that the id map does not list. Each of the six gets its own OnClickListener with a
 * source id from 1 to 6, attached when flag 0x2 is set. Every tap returns through
 * _internalCallbackOnClick, which calls the matching method on the current
 * VideosDetailsActivity.ClickHandler if one is set. Storing a handler sets flag 0x1 and requests a
 * rebind, but no view update follows because the handler is read at tap time.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class ActivityVideosDetailsBindingImpl extends ActivityVideosDetailsBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 7 to 13. Slots 1 to 6 hold the six clickable views, which are not
        // listed here, and slot 0 is the outer LinearLayoutCompat.
        sViewsWithIds.put(R.id.videosToolBarLayout, 7);
        sViewsWithIds.put(R.id.categoryName, 8);
        sViewsWithIds.put(R.id.playerView, 9);
        sViewsWithIds.put(R.id.progressBarVideoPlay, 10);
        sViewsWithIds.put(R.id.llRelatedVideo, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.adView, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    public ActivityVideosDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must equal the highest slot, 13, plus one, or the casts in the private
        // constructor would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideosDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot decides which view the base class receives in that position.
        // Changing an index here or in sViewsWithIds without the other swaps widgets or breaks a
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // Only the six click targets and the root have their tags cleared here. The id-mapped
        // views are left as mapBindings returned them.
        this.imageFavorites.setTag(null);
        this.imgBack.setTag(null);
        this.imgDownload.setTag(null);
        this.imgEarn.setTag(null);
        this.imgShare.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 drops bit 0x1 and makes the next pass re-attach all six
                // listeners.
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
        if (BR.videoDetailsListener == variableId) {
            // Any other id returns false. A value of another type throws ClassCastException at
            // this cast.
            setVideoDetailsListener((com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoDetailsListener(@Nullable com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener) {
        this.mVideoDetailsListener = VideoDetailsListener;
        synchronized(this) {
            // OR keeps a pending bit 0x2. For example, 0x2 becomes 0x3, and the next pass still
            // attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for
        // BR.videoDetailsListener before the rebind runs.
        notifyPropertyChanged(BR.videoDetailsListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock. A setter running during the pass therefore
        // marks the flags again for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener = mVideoDetailsListener;

        // With flags of 0x1 alone, such as after a handler change that follows the first pass,
        // this block is skipped. The listeners already in place read mVideoDetailsListener on
        // every tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageFavorites.setOnClickListener(mCallback32);
            this.imgBack.setOnClickListener(mCallback29);
            this.imgDownload.setOnClickListener(mCallback33);
            this.imgEarn.setOnClickListener(mCallback31);
            this.imgShare.setOnClickListener(mCallback34);
            this.info.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id selects one handler method: 1 is onBackPressed, 2 onInfoClicked, 3
        // onEarnClicked, 4 onFavoritesClicked, 5 onDownloadClicked and 6 onShareClicked. Any other
        // id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // VideoDetailsListener
                com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener = mVideoDetailsListener;
                // VideoDetailsListener != null
                boolean VideoDetailsListener_javaLangObjectNull = false;



                // Testing the local copy rather than the field keeps the check and the call on the
                // same object even if the setter runs meanwhile.
                VideoDetailsListener_javaLangObjectNull = (VideoDetailsListener) != (null);
                if (VideoDetailsListener_javaLangObjectNull) {



                    VideoDetailsListener.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // VideoDetailsListener
                com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener = mVideoDetailsListener;
                // VideoDetailsListener != null
                boolean VideoDetailsListener_javaLangObjectNull = false;



                VideoDetailsListener_javaLangObjectNull = (VideoDetailsListener) != (null);
                if (VideoDetailsListener_javaLangObjectNull) {



                    VideoDetailsListener.onInfoClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // VideoDetailsListener
                com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener = mVideoDetailsListener;
                // VideoDetailsListener != null
                boolean VideoDetailsListener_javaLangObjectNull = false;



                VideoDetailsListener_javaLangObjectNull = (VideoDetailsListener) != (null);
                if (VideoDetailsListener_javaLangObjectNull) {



                    VideoDetailsListener.onEarnClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // VideoDetailsListener
                com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener = mVideoDetailsListener;
                // VideoDetailsListener != null
                boolean VideoDetailsListener_javaLangObjectNull = false;



                VideoDetailsListener_javaLangObjectNull = (VideoDetailsListener) != (null);
                if (VideoDetailsListener_javaLangObjectNull) {



                    VideoDetailsListener.onFavoritesClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // VideoDetailsListener
                com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener = mVideoDetailsListener;
                // VideoDetailsListener != null
                boolean VideoDetailsListener_javaLangObjectNull = false;



                VideoDetailsListener_javaLangObjectNull = (VideoDetailsListener) != (null);
                if (VideoDetailsListener_javaLangObjectNull) {



                    VideoDetailsListener.onDownloadClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // VideoDetailsListener
                com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener = mVideoDetailsListener;
                // VideoDetailsListener != null
                boolean VideoDetailsListener_javaLangObjectNull = false;



                // As in the other cases, a share tap before any handler is set is dropped, not
                // kept for later.
                VideoDetailsListener_javaLangObjectNull = (VideoDetailsListener) != (null);
                if (VideoDetailsListener_javaLangObjectNull) {



                    VideoDetailsListener.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VideoDetailsListener
        flag 1 (0x2L): null
    flag mapping end*/
}
