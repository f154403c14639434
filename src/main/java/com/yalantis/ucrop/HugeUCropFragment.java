/*
 * Shows an image in a subsampling zoom view under a fixed crop overlay and, when a() is called,
 * saves the part inside a centred square frame to an output Uri. setupViews reads the input and
 * output Uris and the overlay settings from the argument Bundle, then after layout computes
 * cropRect and loads the image. a() snapshots the view's drawing cache and queues a CropSaveTask
 * on a single-thread executor, which cuts cropRect out, compresses it to outputUri and posts a
 * message to handler. handler then reports success or an error to the host's UCropFragmentCallback
 * through onCropFinish.
 */
package com.yalantis.ucrop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.yalantis.ucrop.a.d_2;
import com.yalantis.ucrop.util.BitmapLoadUtils;
import com.yalantis.ucrop.view.OverlayView;
import com.zhihu.matisse.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 超大图的裁剪
 */
public class HugeUCropFragment extends Fragment implements d_2 {

    private static final String TAG = "HugeUCropFragment";
    /**
     * Square crop frame in view pixels, written once by the posted layout runnable and read by
     * cropBitmap on the worker thread; it stays empty until that runnable has run, so a save
     * before then fails in createBitmap and is reported as an error.
     */
    private final Rect cropRect=new Rect();
    private Uri inputUri;
    private Uri outputUri;
    /**
     * One worker thread, so crop-and-save tasks run one at a time in the order a() queued them.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);
    private UCropFragmentCallback callback;

    public static HugeUCropFragment newInstance(@NonNull Bundle args) {
        HugeUCropFragment hugeUCropFragment = new HugeUCropFragment();
        hugeUCropFragment.setArguments(args);
        return hugeUCropFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host Activity must implement UCropFragmentCallback, or this cast throws
        // ClassCastException.
        callback = (UCropFragmentCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ucrop_huge_fragment, container, false);

        setupViews(view);

        return view;
    }

    private SubsamplingScaleImageView imageView;


    private void setupViews(View view) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }

        // Either Uri is null when its key is missing from the arguments.
        inputUri = args.getParcelable("com.zhihu.matisse.InputUri");
        outputUri = args.getParcelable("com.zhihu.matisse.OutputUri");

        OverlayView mOverlayView = view.findViewById(R.id.view_overlay);
        mOverlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_DISABLE);
        // Each overlay setting falls back to a resource or literal default when its key is absent.
        mOverlayView.setDimmedColor(args.getInt("com.zhihu.matisse.DimmedLayerColor", getResources().getColor(R.color.ucrop_color_default_dimmed)));
        mOverlayView.setCircleDimmedLayer(args.getBoolean("com.zhihu.matisse.CircleDimmedLayer", false));
        mOverlayView.setShowCropFrame(args.getBoolean("com.zhihu.matisse.ShowCropFrame", true));
        mOverlayView.setCropFrameStrokeWidth(args.getInt("com.zhihu.matisse.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        mOverlayView.setShowCropGrid(args.getBoolean("com.zhihu.matisse.ShowCropGrid", true));
        mOverlayView.setCropGridRowCount(args.getInt("com.zhihu.matisse.CropGridRowCount", 2));
        mOverlayView.setCropGridColumnCount(args.getInt("com.zhihu.matisse.CropGridColumnCount", 2));
        mOverlayView.setCropGridColor(args.getInt("com.zhihu.matisse.CropGridColor", getResources().getColor(R.color.ucrop_color_default_crop_grid)));
        mOverlayView.setCropGridStrokeWidth(args.getInt("com.zhihu.matisse.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));
        mOverlayView.setShowCropGrid(true);
        //拒绝此颜色
        mOverlayView.setCropFrameColor(Color.TRANSPARENT);


        imageView= (SubsamplingScaleImageView) view.findViewById(R.id.sub_sampling);
        imageView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_CENTER);
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);


        // Cropping params
        float aspectRatioX = args.getFloat("com.zhihu.matisse.AspectRatioX", 0.0F);
        float aspectRatioY = args.getFloat("com.zhihu.matisse.AspectRatioY", 0.0F);

        // A ratio is used only when both parts are positive; 16 and 9 give about 1.78, while a
        // missing or zero part falls back to 1.0.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            mOverlayView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
        } else {
            mOverlayView.setTargetAspectRatio(1.0F);
        }

        // The EXIF rotation of the source is converted to degrees and handed to the view, which
        // rotates the image by that amount.
        int exifOrientation = BitmapLoadUtils.getExifOrientation(mOverlayView.getContext(), inputUri);

        int degrees = BitmapLoadUtils.exifToDegrees(exifOrientation);

        imageView.setOrientation(degrees);

        // Posted so the frame is computed after layout, when getWidth and getHeight report the
        // view's real size instead of 0.
        imageView.post(new Runnable() {
            @Override
            public void run() {

                int width = imageView.getWidth();
                int height = imageView.getHeight();

                //取padding 作为裁剪框
                int padding = getResources().getDimensionPixelSize(R.dimen.ucrop_padding_crop_frame);
                // The frame is a square whose side is the width minus padding on both sides,
                // centred vertically: with width 1080, height 1920 and padding 60 the side is 960,
                // top is 480 and cropRect becomes (60, 480, 1020, 1440).
                int i = width - padding * 2;

                int top = (height-i)/2;
                cropRect.set(padding, top, padding + i, top + i);

                // The view gets the same insets as cropRect, so its padded content area covers the
                // frame.
                imageView.setPadding(padding,top,padding,top);

                imageView.setImage(ImageSource.uri(inputUri));

            }
        });

    }


    private Bitmap.CompressFormat getCompressFormat() {
        Bundle args = getArguments();
        if (args != null) {
            String formatName = args.getString("com.zhihu.matisse.CompressionFormatName");
            // Only a name ending in "jpg", in any case, selects JPEG; anything else, including a
            // missing name or "jpeg", gives PNG.
            if (formatName != null && formatName.toLowerCase().endsWith("jpg")) {
                return Bitmap.CompressFormat.JPEG;
            }
        }
        return Bitmap.CompressFormat.PNG;
    }


    private int getCompressQuality() {
        Bundle args = getArguments();
        if (args != null) {
            // Quality is 90 unless the arguments give another value; PNG output ignores it.
            return args.getInt("com.zhihu.matisse.CompressionQuality", 90);
        }
        return 90;
    }


    //输出bitmap
    private class CropSaveTask implements Runnable {

        // A copy of the view's drawing cache, taken on the UI thread; null when none could be made.
        private final Bitmap drawingCache;

        CropSaveTask(Bitmap drawingCache) {
            this.drawingCache = drawingCache;
        }

        @Override
        public void run() {

            // When no cache could be built or copied, a failure is posted to the handler.
            if(drawingCache!=null){

                try {
                    // createBitmap throws IllegalArgumentException when cropRect is empty or does
                    // not fit inside the snapshot; that is caught below and reported as a failure.
                    Bitmap bitmap = cropBitmap(drawingCache);
                    boolean saveBitmap = saveBitmap(bitmap);
                    // On success the message carries outputUri, on failure an error String;
                    // handler casts obj according to arg1, so the two must stay paired.
                    sendResult(saveBitmap, saveBitmap?outputUri:"图片解析失败");
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    sendResult(false, "图片解析失败");
                }
                // Recycled once the save is done, since this task holds the only reference to the
                // copy.
                drawingCache.recycle();
            } else {
                sendResult(false, "图片解析失败");
            }
        }

        private void sendResult(boolean flag,Object obj){
            Message message = handler.obtainMessage();
            message.what=100;
            // arg1 is Activity.RESULT_OK (-1) on success and 96 on any failure, the same code the
            // handler passes on in the error result.
            message.arg1 = flag?Activity.RESULT_OK:96;
            message.obj=obj;
            handler.sendMessage(message);
        }

        private boolean saveBitmap(Bitmap bitmap) {

            boolean result = false;

            OutputStream outputStream = null;
            try {
                // The parent directories and an empty file are created from the Uri's path before
                // opening a stream; a failed createNewFile is only logged and the open is still
                // tried.
                File file = new File(outputUri.getPath());
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Any exception while opening or compressing leaves result false, so the caller
                // reports a failure.
                outputStream = getContext().getContentResolver().openOutputStream(outputUri);
                result = bitmap.compress(getCompressFormat(), getCompressQuality(), outputStream);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Flush and close are tried separately so a failed flush still lets the stream
                // close.
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return result;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            if (message.what == 100) {

                // Without a callback the message is consumed and no result reaches the host.
                if (callback == null) {
                    return true;
                }
                // Hides the progress that a() showed before delivering the result.
                callback.loadingProgress(false);


                Object obj = message.obj;
                // Success returns RESULT_OK with outputUri under the OutputUri key; otherwise code
                // 96 carries the error text under the Error key.
                if(message.arg1==Activity.RESULT_OK){

                    callback.onCropFinish(new UCropFragment.UCropResult(Activity.RESULT_OK, new Intent().putExtra("com.zhihu.matisse.OutputUri", (Parcelable) obj)));

                }else{
                    callback.onCropFinish(new UCropFragment.UCropResult(96,
                            new Intent().putExtra("com.zhihu.matisse.Error", (Serializable) obj)));
                }
            }
            return true;
        }
    });

    /**
     * 根据{@linkplain HugeUCropFragment#cropRect}裁剪图片
     */
    private Bitmap cropBitmap(Bitmap imgBitmap) {
        // Coordinates are view pixels, matching the drawing-cache snapshot being cropped.
        return Bitmap.createBitmap(imgBitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    @Override
    public void a() {
        if (callback != null) {
            callback.loadingProgress(true);
        }
        // The crop is cut from what the view currently renders, in view pixels, so cropRect's
        // view coordinates apply directly and the output has screen resolution, not source
        // resolution. The cache is built and copied here on the UI thread, so the worker reads
        // only its own copy.
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        Bitmap drawingCache = imageView.getDrawingCache();
        // copy can also return null, which takes the same failure path as a missing cache.
        executor.execute(new CropSaveTask(drawingCache == null ? null : drawingCache.copy(drawingCache.getConfig(), false)));
        imageView.destroyDrawingCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets an already queued task finish, but any later execute call throws
        // RejectedExecutionException.
        executor.shutdown();
    }

}
