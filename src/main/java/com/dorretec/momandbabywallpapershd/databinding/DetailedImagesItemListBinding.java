/*
 * Holds the views and bindable values for one detailed-image row: an image view and an ad frame.
 * The subclass loads the image from the ImagesDetails value and wires the views. The static
 * factories inflate detailed_images_item_list or bind a view that already exists.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.entity.ImagesDetails;

public abstract class DetailedImagesItemListBinding extends ViewDataBinding {

    /**
     * Comes from slot 2 of the subclass's bindings array; nothing bound in this class writes to
     * it.
     */
    @NonNull
    public final FrameLayout adFrame;
    /**
     * Comes from slot 1; the subclass loads the URL of mImageList into it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagesList;

    @Bindable
    protected ImagesDetails mImageList;
    /**
     * Holds the string given to setImage; null until it is set.
     */
    @Bindable
    protected String mImage;

    /**
     * The subclass passes 0 local fields and supplies both views from its mapped array.
     */
    protected DetailedImagesItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout adFrame, AppCompatImageView imagesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.imagesList = imagesList;
    }

    public abstract void setImageList(@Nullable ImagesDetails ImageList);

    public abstract void setImage(@Nullable String Image);

    @Nullable
    public ImagesDetails getImageList() {
        return mImageList;
    }

    @Nullable
    public String getImage() {
        return mImage;
    }

    @NonNull
    public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params, which fits list items created
        // inside an adapter.
        return ViewDataBinding.<DetailedImagesItemListBinding>inflateInternal(inflater, com.dorretec.momandbabywallpapershd.R.layout.detailed_images_item_list, root, attachToRoot, component);
    }

    @NonNull
    public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params apply and nothing is attached.
        return ViewDataBinding.<DetailedImagesItemListBinding>inflateInternal(inflater, com.dorretec.momandbabywallpapershd.R.layout.detailed_images_item_list, null, false, component);
    }

    @NonNull
    public static DetailedImagesItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailedImagesItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from detailed_images_item_list, because the result is cast to this
        // binding type.
        return (DetailedImagesItemListBinding) bind(component, view, com.dorretec.momandbabywallpapershd.R.layout.detailed_images_item_list);
    }
}
