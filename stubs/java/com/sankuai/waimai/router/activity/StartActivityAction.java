// Stand-in for WMRouter (not served): starts the activity in the caller's own way; returns true when it did.
package com.sankuai.waimai.router.activity;

import android.content.Intent;

import com.sankuai.waimai.router.core.UriRequest;

public interface StartActivityAction {
    boolean startActivity(UriRequest request, Intent intent);
}
