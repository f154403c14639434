/*
 * Hosts a set of tab fragments in one container and switches tabs by showing one fragment and
 * hiding the previous one. On create, the subclass fills fragmentClasses through addFragmentClass,
 * and initFragments then either creates every fragment and loads them as roots or, when they are
 * already attached, looks them up in the same order. Tab callbacks go through selectFragment,
 * which relies on currentIndex holding the position last shown.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule.ui;

import android.os.Bundle;

import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity;
import com.melrotor.renlebex.app.utils.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public abstract class BaseMainActivity extends BaseActivity {
    /**
     * Indexed in step with fragmentClasses; an entry stays null if newInstance throws or a
     * restored fragment is not found.
     */
    private ISupportFragment[] fragments;
    protected int currentIndex = 0;
    protected List<Class<? extends ISupportFragment>> fragmentClasses = new ArrayList<>();
    /**
     * switchFragment uses the index of an id in this list as a fragment position.
     */
    protected List<Integer> tabIds = new ArrayList<>();

    public abstract void addFragmentClass(List<Class<? extends ISupportFragment>> fragmentClasses);

    abstract int getContainerId();

    private void initFragments() {
        // Fewer than two classes makes onCreate throw.
        if (this.fragmentClasses.size() < 2) {
            throw new IllegalArgumentException("fragment class 的数量不能少于两个");
        }
        this.fragments = new ISupportFragment[this.fragmentClasses.size()];
        // Whether the first fragment is already attached decides between creating fresh instances
        // and reusing existing ones.
        ISupportFragment firstFragment = findFragment(this.fragmentClasses.get(0));
        if (firstFragment == null) {
            // First start: create every fragment and load them as roots
            for (int i = 0; i < this.fragmentClasses.size(); i++) {
                try {
                    this.fragments[i] = this.fragmentClasses.get(i).newInstance();
                } catch (Exception e) {
                    CrashReporter.reportException(e);
                }
            }
            // All fragments are added to the container with index 0 shown first.
            loadMultipleRootFragment(getContainerId(), 0, this.fragments);
            return;
        }
        // Restored: reuse the fragments that are already attached
        this.fragments[0] = firstFragment;
        for (int i = 1; i < this.fragmentClasses.size(); i++) {
            this.fragments[i] = findFragment(this.fragmentClasses.get(i));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared so that addFragmentClass starts from an empty list on each create.
        this.fragmentClasses.clear();
        addFragmentClass(this.fragmentClasses);
        initFragments();
    }

    public void onTabSelected(int position) {
        selectFragment(position);
    }

    public void onTabUnselected(int position) {
    }

    public void onTabReselected(int position) {
        selectFragment(position);
    }

    /**
     * Returns the position of itemId in tabIds, or 0 for an id not listed; with tabIds [10, 20,
     * 30], id 20 gives 1 and id 40 gives 0.
     */
    public int switchFragment(int itemId) {
        if (this.tabIds.contains(Integer.valueOf(itemId))) {
            return this.tabIds.indexOf(Integer.valueOf(itemId));
        }
        return 0;
    }

    public void selectFragment(int position) {
        // position must be a valid index into fragments; reselecting the current tab passes the
        // same fragment as both the one to show and the one to hide.
        showHideFragment(this.fragments[position], this.fragments[this.currentIndex]);
        this.currentIndex = position;
    }
}
