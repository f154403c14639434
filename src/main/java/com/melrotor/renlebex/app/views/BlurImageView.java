/*
 * Fresco drawee view that loads an image from a resource id or a URL string through an
 * ImageBlurProcessor postprocessor. The view therefore shows the processed bitmap, not the raw
 * one. Each setter builds a fresh request and controller, handing over the current controller as
 * the old one, and installs it on the view.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import blur.ImageBlurProcessor;

public class BlurImageView extends SimpleDraweeView {
    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResId(int resId) {
        // A new processor is made on each call, bound to this view's context.
        ImageBlurProcessor imageBlurProcessor = new ImageBlurProcessor(getContext());
        ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(resId).setPostprocessor(imageBlurProcessor).build();
        // Passing the current controller as the old one lets Fresco reuse it instead of starting
        // over.
        PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(getController()).build();
        setController(draweeController);
    }

    public void setUrl(String url) {
        ImageBlurProcessor imageBlurProcessor = new ImageBlurProcessor(getContext());
        // Uri.parse throws on a null url before any request is built.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setPostprocessor(imageBlurProcessor).build();
        PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(getController()).build();
        setController(draweeController);
    }
}
