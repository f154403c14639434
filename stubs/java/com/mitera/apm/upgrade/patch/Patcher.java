// Stand-in for the maker's APM SDK patcher: only its patch action type (1 installed, -1 removed) that PatchUpdater reports.
package com.mitera.apm.upgrade.patch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Patcher {

    private Patcher() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }
}
