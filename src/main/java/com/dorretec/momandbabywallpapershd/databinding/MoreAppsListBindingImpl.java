/*
 * Binds one row of the other-apps list: a LinearLayoutCompat root, an image view for the app
 * thumbnail, a text view for the app name, and an install text view found by its id.
 * setMoreAppsList, or setVariable with BR.moreAppsList, stores the row data, raises dirty bit 0x1
 * and requests a rebind. invalidateAll raises bit 0x2. When either bit is set, executeBindings
 * reads thumburl and appName from the stored MoreAppsDetails. It sends the first to
 * Utility.loadMoreAppsImages and the second to the name text view.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class MoreAppsListBindingImpl extends MoreAppsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The install view is the only one looked up by id. It takes slot 3, after the root at 0,
        // the image at 1 and the name text at 2, which is why mapBindings gets 4 slots.
        sViewsWithIds.put(R.id.btnInstall, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public MoreAppsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoreAppsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the install view is handed to the parent; the image and name views stay private
        // here because only this class writes to them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing each bound view's tag happens before setRootTag, so the root's tag ends up
        // holding this binding.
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
        // Ids other than BR.moreAppsList return false. A non-MoreAppsDetails value for that id
        // throws ClassCastException at the cast.
        if (BR.moreAppsList == variableId) {
            setMoreAppsList((com.dorretec.momandbabywallpapershd.model.MoreAppsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreAppsList(@Nullable com.dorretec.momandbabywallpapershd.model.MoreAppsDetails MoreAppsList) {
        // The new row data is stored before the flag is set, so the pass triggered next binds this
        // object.
        this.mMoreAppsList = MoreAppsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreAppsList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear is locked, so a set that arrives mid-pass raises its own flag and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moreAppsListThumburl = null;
        java.lang.String moreAppsListAppName = null;
        com.dorretec.momandbabywallpapershd.model.MoreAppsDetails moreAppsList = mMoreAppsList;

        // Mask 0x3 joins both bits. For example, flags 0x1 after a set, or 0x2 after
        // invalidateAll, each give a non-zero result and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null row leaves both strings null, and those nulls are still passed to the
                // image loader and the text view below.
                if (moreAppsList != null) {
                    // read moreAppsList.thumburl
                    moreAppsListThumburl = moreAppsList.getThumburl();
                    // read moreAppsList.appName
                    moreAppsListAppName = moreAppsList.getAppName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorretec.momandbabywallpapershd.utils.Utility.loadMoreAppsImages(this.mboundView1, moreAppsListThumburl);
            // The app name is written to slot 2; the install view in slot 3 gets no value from
            // this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moreAppsListAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreAppsList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
