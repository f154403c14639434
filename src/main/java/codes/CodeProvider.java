package codes;

/**
 * The views of an upgrade offer: its layout (-1 for the built-in alert) and the ids of its title,
 * version, description and buttons. UpgradeViewDefaults holds the defaults.
 */
public interface CodeProvider {
    int getTitleViewId();

    int getVersionViewId();

    int getDescViewId();

    int getPositiveButtonId();

    int getNegativeButtonId();

    int getCustomLayoutId();
}
