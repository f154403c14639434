package com.huawei.android.hms.openid2;

public final class R {

    public static final class color {
        public static final int emui_color_gray_1 = 2131100117;
        public static final int emui_color_gray_10 = 2131100118;
        public static final int emui_color_gray_7 = 2131100119;

        private color() {
        }
    }

    public static final class Identifier {
        public static final int enable_service_text = 2131362461;

        private Identifier() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558501;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131886856;
        public static final int hms_bindfaildlg_message = 2131886857;
        public static final int hms_bindfaildlg_title = 2131886858;
        public static final int hms_confirm = 2131886859;
        public static final int hms_is_spoof = 2131886860;
        public static final int hms_spoof_hints = 2131886862;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951850;

        private style() {
        }
    }

    private R() {
    }
}
