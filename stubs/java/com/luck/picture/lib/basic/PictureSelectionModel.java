// Stand-in for PictureSelector v3 (not served): picker options; forResult() opens the system picker (or camera) and hands back the picked
// items as LocalMedia after running the sandbox engine on each.
package com.luck.picture.lib.basic;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    static final String TAG = "PictureSelectorStandIn";
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private boolean displayCamera = true;
    private ImageEngine imageEngine;
    private SandboxFileEngine sandboxFileEngine;
    private UriToFileTransformEngine uriToFileEngine;

    PictureSelectionModel(Context context, FragmentManager fragmentManager, int mimeType, boolean camera) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(SandboxFileEngine engine) {
        this.sandboxFileEngine = engine;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        this.uriToFileEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ResultFragment fragment = (ResultFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.start(this, listener);
    }

    Intent buildIntent(ResultFragment fragment) {
        if (camera) {
            boolean video = mimeType == SelectMimeType.TYPE_VIDEO;
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, (video ? "VID_" : "IMG_") + System.currentTimeMillis());
            values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
            Uri output = context.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            fragment.cameraOutput = output;
            Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            return intent;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType == SelectMimeType.TYPE_IMAGE) {
            intent.setType("image/*");
        } else if (mimeType == SelectMimeType.TYPE_VIDEO) {
            intent.setType("video/*");
        } else if (mimeType == SelectMimeType.TYPE_AUDIO) {
            intent.setType("audio/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        return intent;
    }

    List<LocalMedia> toMedia(Intent data, Uri cameraOutput) {
        List<Uri> uris = new ArrayList<>();
        if (camera) {
            if (cameraOutput != null) {
                uris.add(cameraOutput);
            }
        } else if (data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount() && uris.size() < maxSelectNum; i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> media = new ArrayList<>();
        for (Uri uri : uris) {
            LocalMedia item = new LocalMedia();
            item.setPath(uri.toString());
            item.setMimeType(context.getContentResolver().getType(uri));
            try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int name = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int size = c.getColumnIndex(OpenableColumns.SIZE);
                    if (name >= 0) item.setFileName(c.getString(name));
                    if (size >= 0) item.setSize(c.getLong(size));
                }
            } catch (RuntimeException ignored) {
                // a provider without these columns: name and size stay unknown
            }
            if (PictureMimeType.isHasVideo(item.getMimeType())) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, uri);
                    String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    item.setDuration(d == null ? 0 : Long.parseLong(d));
                } catch (RuntimeException ignored) {
                    // unreadable video: duration stays 0
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // nothing to release
                    }
                }
            }
            media.add(item);
        }
        return media;
    }

    /** Runs the sandbox engines on every item, then reports the list on the main thread. */
    void deliver(List<LocalMedia> media, OnResultCallbackListener<LocalMedia> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < media.size(); i++) {
                final LocalMedia item = media.get(i);
                if (sandboxFileEngine != null) {
                    sandboxFileEngine.onStartSandboxFileTransform(context, false, i, item, (data, index) -> { });
                } else if (uriToFileEngine != null) {
                    uriToFileEngine.onUriToFileAsyncTransform(context, item.getPath(), item.getMimeType(),
                            (src, result) -> item.setSandboxPath(result));
                }
            }
            main.post(() -> listener.onResult(new ArrayList<>(media)));
        }).start();
    }

    /** The headless fragment that receives the picker's result. */
    public static class ResultFragment extends Fragment {
        private PictureSelectionModel model;
        private OnResultCallbackListener<LocalMedia> listener;
        Uri cameraOutput;

        @SuppressWarnings("deprecation")
        void start(PictureSelectionModel model, OnResultCallbackListener<LocalMedia> listener) {
            this.model = model;
            this.listener = listener;
            startActivityForResult(model.buildIntent(this), 7001);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                cameraOutput = savedInstanceState.getParcelable("camera_output");
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putParcelable("camera_output", cameraOutput);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != 7001 || model == null || listener == null) {
                return;
            }
            PictureSelectionModel m = model;
            OnResultCallbackListener<LocalMedia> l = listener;
            model = null;
            listener = null;
            if (resultCode != android.app.Activity.RESULT_OK) {
                if (cameraOutput != null) {
                    requireContext().getContentResolver().delete(cameraOutput, null, null);
                }
                l.onCancel();
                return;
            }
            List<LocalMedia> media = m.toMedia(data, cameraOutput);
            if (media.isEmpty()) {
                l.onCancel();
            } else {
                m.deliver(media, l);
            }
        }
    }
}
