/*
 * Concrete binding for the exit dialog that only collects views. It finds nineteen views, passes
 * eighteen to the parent and keeps the root ConstraintLayout privately. With no variables and no
 * binding expressions, executeBindings just clears the dirty flag, so invalidateAll and the
 * constructor's first pass change nothing on screen. The single flag still drives
 * hasPendingBindings, which reports true from the moment invalidateAll sets the flag until the
 * next pass clears it.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;

public class ExitAlertDialogBindingImpl extends ExitAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 18 in the mapBindings array, and slot 0 is reserved
        // for the root. The constructor reads these same slots; for example, yesButton comes from
        // 17 and noButton from 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat4, 1);
        sViewsWithIds.put(R.id.ratingEmoji, 2);
        sViewsWithIds.put(R.id.exitAlertBottom, 3);
        sViewsWithIds.put(R.id.rateOne, 4);
        sViewsWithIds.put(R.id.imgRateOne, 5);
        sViewsWithIds.put(R.id.rateTwo, 6);
        sViewsWithIds.put(R.id.imgRateTwo, 7);
        sViewsWithIds.put(R.id.rateThree, 8);
        sViewsWithIds.put(R.id.imgRateThree, 9);
        sViewsWithIds.put(R.id.rateFour, 10);
        sViewsWithIds.put(R.id.imgRateFour, 11);
        sViewsWithIds.put(R.id.rateFive, 12);
        sViewsWithIds.put(R.id.imgRateFive, 13);
        sViewsWithIds.put(R.id.feedbackText, 14);
        sViewsWithIds.put(R.id.exitTextView, 15);
        sViewsWithIds.put(R.id.exitButton, 16);
        sViewsWithIds.put(R.id.yesButton, 17);
        sViewsWithIds.put(R.id.noButton, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExitAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: the root at 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ExitAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's alphabetical parameter list.
        // For example, exitAlertBottom is slot 3 but the first argument, and exitButton is slot 16
        // but the second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, bit 0 (0x1), stands for a full refresh and replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flag under the lock is all this pass does. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
