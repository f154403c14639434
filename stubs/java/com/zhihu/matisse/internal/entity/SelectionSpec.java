// Stand-in for Matisse (not served): the options of the current selection.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;

import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int maxSelectable = 1;
    public boolean countable;
    public int gridExpectedSize;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        INSTANCE.mimeTypeSet = null;
        INSTANCE.mediaTypeExclusive = true;
        INSTANCE.capture = false;
        INSTANCE.captureStrategy = null;
        INSTANCE.maxSelectable = 1;
        INSTANCE.countable = false;
        INSTANCE.gridExpectedSize = 0;
        return INSTANCE;
    }

    public boolean onlyShowImages() {
        return mimeTypeSet != null && MimeType.ofImage().containsAll(mimeTypeSet);
    }
}
