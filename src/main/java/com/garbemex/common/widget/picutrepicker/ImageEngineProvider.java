/*
 * Implements PictureSelector's image engine on top of Glide: full pictures load unchanged, while
 * folder covers and grid cells are center-cropped. One lazily created instance serves both the
 * picker and GridImageAdapter.
 */
package com.garbemex.common.widget.picutrepicker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image loader PictureSelector draws its pictures with: Glide, one shared instance.
 */
public class ImageEngineProvider implements ImageEngine {

    /**
     * Volatile, so the double-checked lookup in getInstance never sees a half-built instance.
     */
    private static volatile ImageEngineProvider instance;

    private ImageEngineProvider() {
    }

    public static ImageEngineProvider getInstance() {
        if (instance == null) {
            synchronized (ImageEngineProvider.class) {
                // Checked again under the lock, so two threads racing past the first check create
                // only one instance.
                if (instance == null) {
                    instance = new ImageEngineProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview of one picture; it is always shown in the plain image view.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (longImageView != null) {
            longImageView.setVisibility(View.GONE);
        }
        imageView.setVisibility(View.VISIBLE);
        if (callback != null) {
            // The loading indicator is hidden right away, before Glide has finished the load.
            callback.onHideLoading();
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Loaded as a bitmap, so an animated image shows as a still cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
