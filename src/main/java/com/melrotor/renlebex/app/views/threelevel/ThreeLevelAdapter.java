package com.melrotor.renlebex.app.views.threelevel;

import android.view.View;
import android.view.ViewGroup;

/**
 * 分组listview的适配器，因为数据是有2级数据，所以在获取数据和view的时候，就需要额外提供2个值，pos，tpos
 * 对数据变化的监听交给了ThreeLevelListView
 * <p>
 * 由于2级树状结构的原因，在getView的时候，分3种类型，分别是数据是第一级的，数据是第二级的，数据是下拉界面的
 * <p>
 *      ----2          <----pos,-1, LevelLine
 * 1------3          <----pos,-1
 *      ----con...    <----pos,tpos, contentView
 * 2------con....
 */

public abstract class ThreeLevelAdapter {

    /**
     * Only one observer is held. Registering another replaces it, and unregistering clears it
     * whichever view registered.
     */
    private ThreeLevelListView mObserver;

    void registerDataObserver(ThreeLevelListView observer) {
        mObserver = observer;
    }

    void unregisterDataObserver() {
        mObserver = null;
    }

    /**
     * Notifies the attached ThreeLevelListView that the underlying data has
     * been changed and any View reflecting the data set should refresh itself.
     */
    public void notifyDataSetChanged() {
        // With no view attached, the change notice is dropped and not queued.
        if (null != mObserver) {
            mObserver.onDateChanged();
        }
    }

    /**
     * 获取FirstLevel的items的数量
     *
     * @return int
     */
    public abstract int getFirstLevelItemCount();

    /**
     * 获取SecondLevel的items的数量
     *
     * @return int
     */
    public abstract int getSecondLevelItemCount(int firstLevelPos);

    /**
     * 获取ThirdLevel的items的数量
     *
     * @return int
     */
    public abstract int getThirdLevelItemCount(int firstLevelPos, int secondLevelPos);

    public abstract Object getFirstLevelItem(int firstLevelPos);

    /**
     * secondLevelPos ranges from 0 to getSecondLevelItemCount(firstLevelPos) - 1 within its
     * first-level parent.
     */
    public abstract Object getSecondLevelItem(int firstLevelPos, int secondLevelPos);

    /**
     * thirdLevelPos ranges from 0 to getThirdLevelItemCount(firstLevelPos, secondLevelPos) - 1.
     */
    public abstract Object getThirdLevelItem(int firstLevelPos, int secondLevelPos, int thirdLevelPos);

    public abstract View getFirstLevelView(int firstLevelPos, View convertView, ViewGroup parent);

    public abstract View getSecondLevelView(int firstLevelPos, int secondLevelPos, View convertView, ViewGroup parent);

    public abstract View getThirdLevelView(int firstLevelPos, int secondLevelPos, int thirdLevelPos, View convertView, ViewGroup parent);

}
