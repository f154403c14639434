package com.melrotor.renlebex.app.module.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Root of the app's activities. Loads root fragments into a container (each tagged with its class
 * name, so findFragment finds it again after a restore), switches between them by showing one and
 * hiding the other, and offers the back key to the visible fragments before the activity.
 */
public abstract class BaseSupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Adds every fragment to the container and leaves only the one at showPosition shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            if (fragment == null) continue;
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show((Fragment) showFragment);
        if (hideFragment != null && hideFragment != showFragment) ft.hide((Fragment) hideFragment);
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    @Override
    public void onBackPressed() {
        if (dispatchBackPressed(getSupportFragmentManager())) return;
        super.onBackPressed();
    }

    private static boolean dispatchBackPressed(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            if (!(fragment instanceof BaseSupportFragment) || !fragment.isAdded() || fragment.isHidden()) continue;
            if (dispatchBackPressed(fragment.getChildFragmentManager())) return true;
            if (((BaseSupportFragment) fragment).onBackPressedSupport()) return true;
        }
        return false;
    }
}
