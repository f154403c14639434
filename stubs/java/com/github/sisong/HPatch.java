// Stand-in for HPatch / HDiffPatch (native library, not served): applying a binary diff is not available here, so every patch reports failure.
package com.github.sisong;

public final class HPatch {
    /** Result code of this stand-in: patching is not available. */
    public static final int PATCH_UNAVAILABLE = -1;

    private HPatch() {
    }

    public static int patch(String oldFileName, String diffFileName, String outNewFileName, long cacheMemory) {
        return PATCH_UNAVAILABLE;
    }
}
