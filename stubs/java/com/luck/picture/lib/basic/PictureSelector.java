// Stand-in for PictureSelector v3 (not served): entry point; opens the system gallery or camera for the given activity or fragment.
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class PictureSelector {
    private final Context context;
    private final FragmentManager fragmentManager;

    private PictureSelector(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public static PictureSelector create(Context context) {
        if (!(context instanceof FragmentActivity)) {
            throw new IllegalArgumentException("PictureSelector needs a FragmentActivity");
        }
        return new PictureSelector(context, ((FragmentActivity) context).getSupportFragmentManager());
    }

    public static PictureSelector create(FragmentActivity activity) {
        return new PictureSelector(activity, activity.getSupportFragmentManager());
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext(), fragment.getChildFragmentManager());
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context, fragmentManager, selectMimeType, false);
    }

    public PictureSelectionCameraModel openCamera(int selectMimeType) {
        return new PictureSelectionCameraModel(new PictureSelectionModel(context, fragmentManager, selectMimeType, true));
    }
}
