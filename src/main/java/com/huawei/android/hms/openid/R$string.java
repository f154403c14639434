/*
 * Groups integer constants for text entries: a not-installed hint, a bind-failure dialog's title
 * and message, a confirm label, two spoof notices and push body and head strings, all in a
 * constant-only holder.
 */
package com.huawei.android.hms.openid;

public final class R$string {
    public static final int hms_apk_not_installed_hints = 2131886856;
    public static final int hms_bindfaildlg_message = 2131886857;
    public static final int hms_bindfaildlg_title = 2131886858;
    public static final int hms_confirm = 2131886859;
    public static final int hms_is_spoof = 2131886860;
    public static final int hms_spoof_hints = 2131886862;
    public static final int push_cat_body = 2131887522;
    public static final int push_cat_head = 2131887523;

    private R$string() {
    }
}
