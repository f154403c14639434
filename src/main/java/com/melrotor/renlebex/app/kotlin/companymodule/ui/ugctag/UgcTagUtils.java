package com.melrotor.renlebex.app.kotlin.companymodule.ui.ugctag;

import android.text.TextUtils;

import java.util.List;

/**
 * Tag selection helpers of the tag dialogs.
 */
public class UgcTagUtils {
    /**
     * Set after a tag post so screens showing the company's tags know to load them again.
     */
    private static boolean tagsChanged;

    /**
     * Comma-separated ids, "" for none.
     */
    public static String formatTagIds(List<Long> tagIds) {
        return tagIds == null ? "" : TextUtils.join(",", tagIds);
    }

    public static String joinTagIds(List<Long> tagIds) {
        return formatTagIds(tagIds);
    }

    /**
     * Adds the id when absent and removes it when present; true when it is now selected.
     */
    public static boolean toggleTag(List<Long> selectedIds, long tagId) {
        if (selectedIds.remove(Long.valueOf(tagId))) {
            return false;
        }
        selectedIds.add(tagId);
        return true;
    }

    public static void setNeedRefresh(boolean needRefresh) {
        tagsChanged = needRefresh;
    }

    public static void setTagsChanged(boolean changed) {
        tagsChanged = changed;
    }
}
