/*
 * Fresco SimpleDraweeView with helpers that turn a URL, resource id or File into a Uri. The plain
 * setters pass the Uri straight to setImageURI. The controller setters build a pipeline controller
 * whose listener resizes the view to the loaded image's aspect ratio. Null, empty or missing input
 * becomes a null Uri rather than an exception.
 */
package com.mitera.view.library.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.mitera.view.library.AppContextHolder;

import java.io.File;

/**
 * description: fresco封装
 *
 */
public class FastImageView extends SimpleDraweeView {

    public FastImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public FastImageView(Context context) {
        super(context);
    }

    public FastImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FastImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A null or empty url becomes a null Uri, so TextUtils.isEmpty shields Uri.parse from null.
     */
    public void setUrl(String url) {
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        setImageURI(uri);
    }

    /**
     * A new builder supplier is created on each call. setOldController passes in the current
     * controller, and the attached listener runs adjustAspectRatio on every intermediate and final
     * image.
     */
    public void setControllerUrl(String url) {
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        AbstractDraweeController draweeController = new PipelineDraweeControllerBuilderSupplier(getContext()).get()
                .setCallerContext(getContext())
                .setUri(uri)
                .setControllerListener(getControllerListener())
                .setOldController(getController()).build();
        setController(draweeController);
    }

    /**
     * Builds LOCAL_RESOURCE_SCHEME + "://" + package + "/" + id, taking the package from
     * AppContextHolder rather than this view's context. An id of zero or less gives a null Uri.
     */
    public void setResource(int resId) {
        Uri uri = resId > 0 ?
                Uri.parse(UriUtil.LOCAL_RESOURCE_SCHEME + "://" + AppContextHolder.getContext().getPackageName() + "/" + resId)
                : null;
        setImageURI(uri);
    }

    public void setFile(File file) {
        Uri uri = (null != file && file.exists())
                ? Uri.parse(UriUtil.LOCAL_FILE_SCHEME + "://" + file.getAbsolutePath())
                : null;
        setImageURI(uri);
    }

    /**
     * Same Uri rule as setFile, but loaded through a new controller carrying the resizing
     * listener, as setControllerUrl does.
     */
    public void setControllerFile(File file) {
        Uri uri = (null != file && file.exists())
                ? Uri.parse(UriUtil.LOCAL_FILE_SCHEME + "://" + file.getAbsolutePath())
                : null;
        AbstractDraweeController draweeController = new PipelineDraweeControllerBuilderSupplier(getContext()).get()
                .setCallerContext(getContext())
                .setUri(uri)
                .setControllerListener(getControllerListener())
                .setOldController(getController()).build();
        setController(draweeController);
    }

    /**
     * Both progressive (intermediate) and final images route through adjustAspectRatio, so the
     * view can resize more than once per load.
     */
    private BaseControllerListener<ImageInfo> getControllerListener() {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, Animatable anim) {
                onImageReady(id, imageInfo, anim);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                onImageReady(id, imageInfo);
            }

            public void onImageReady(String id, @Nullable ImageInfo imageInfo, Animatable anim) {
                adjustAspectRatio(imageInfo);
            }

            public void onImageReady(String id, @Nullable ImageInfo imageInfo) {
                adjustAspectRatio(imageInfo);
            }
        };
    }

    /**
     * Needs layout params already present, so the view must have been added to a parent or given
     * params. The width is forced to MATCH_PARENT and the height to WRAP_CONTENT, and the ratio is
     * width over height: an 800x400 image gives 2.0, so the height becomes half the width.
     */
    private void adjustAspectRatio(@Nullable ImageInfo imageInfo) {
        if (null != imageInfo) {
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(getLayoutParams());
            float aspectRatio = (float) imageInfo.getWidth() / (float) imageInfo.getHeight();
            setAspectRatio(aspectRatio);
        }
    }

}
