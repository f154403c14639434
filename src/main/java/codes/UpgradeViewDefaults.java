package codes;

import com.melrotor.renlebex.app.R;

/**
 * Default views of an upgrade offer: the plain apm_upgrade_dialog layout and its view ids.
 */
public final class UpgradeViewDefaults {

    private UpgradeViewDefaults() {
    }

    public static int getTitleViewId(CodeProvider provider) {
        return R.id.apm_upgrade_title;
    }

    public static int getVersionViewId(CodeProvider provider) {
        return R.id.apm_upgrade_version;
    }

    public static int getDescViewId(CodeProvider provider) {
        return R.id.apm_upgrade_desc;
    }

    public static int getPositiveButtonId(CodeProvider provider) {
        return R.id.apm_upgrade_confirm;
    }

    public static int getNegativeButtonId(CodeProvider provider) {
        return R.id.apm_upgrade_cancel;
    }

    public static int getCustomLayoutId(CodeProvider provider) {
        return R.layout.apm_upgrade_dialog;
    }
}
