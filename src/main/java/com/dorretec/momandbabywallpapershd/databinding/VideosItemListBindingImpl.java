/*
 * Binds a list row to one VideosDetails: the row's image view gets the thumbnail URL through
 * Utility.loadVideos, and its text view gets the title. setVideosList and invalidateAll each set a
 * bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits in one locked step, and rewrites both views if either bit was set. The
 * ad_frame container is only handed to the superclass and is not bound by this class.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class VideosItemListBindingImpl extends VideosItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ad_frame lands in slot 3 of the 4 slots that mapBindings fills. Slots 0 to 2 hold the
        // root, image and text views, which the constructor reads directly.
        sViewsWithIds.put(R.id.ad_frame, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public VideosItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideosItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the whole-row flag. executeBindings tests the mask 0x3,
                // so this bit alone is enough to rewrite both views.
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
        if (BR.videosList == variableId) {
            setVideosList((com.dorretec.momandbabywallpapershd.entity.VideosDetails) variable);
        }
        else {
            // Any other id leaves the row untouched and returns false, so the caller learns the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideosList(@Nullable com.dorretec.momandbabywallpapershd.entity.VideosDetails VideosList) {
        this.mVideosList = VideosList;
        synchronized(this) {
            // Flag 0 (0x1) is ORed in rather than assigned, so a pending flag 1 from invalidateAll
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videosList);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String videosListVideoThumbImgUrl = null;
        com.dorretec.momandbabywallpapershd.entity.VideosDetails videosList = mVideosList;
        java.lang.String videosListVideoTitle = null;

        // Worked case: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so this
        // block runs with mVideosList still null. Both locals stay null, and the view updates
        // below still run with those null values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (videosList != null) {
                    // read videosList.video_thumb_img_url
                    videosListVideoThumbImgUrl = videosList.getVideo_thumb_img_url();
                    // read videosList.video_title
                    videosListVideoTitle = videosList.getVideo_title();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorretec.momandbabywallpapershd.utils.Utility.loadVideos(this.mboundView1, videosListVideoThumbImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videosListVideoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videosList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
