/*
 * Builds a two-level picker of either industries or professions, chosen by the profession flag,
 * into two observable lists that the caller supplies. init loads the top entries from the
 * base-data tables, marks the first one selected and fills the child list with its children. A
 * click on a top item swaps the child list, and a click on a child toggles it. Checked state and
 * counts live in the shared InterestSelectionManager singleton, and every change is mirrored onto
 * the items and the view. setProfession, setTopItems and setChildItems must be called before init,
 * because init reads the flag and adds to both lists.
 */
package com.melrotor.renlebex.app.module.presenter;

import androidx.databinding.ObservableList;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.app.db.basedata.BaseDataDB;
import com.melrotor.renlebex.app.manager.InterestSelectionManager;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.bean.InterestItem;
import com.melrotor.renlebex.app.module.view.InterestSelectionView;
import com.melrotor.renlebex.app.network.result.IndustryInfo;
import com.melrotor.renlebex.app.network.result.LevelBean;

import java.util.List;

public class InterestIndustryProfessionPresenter extends BaseBindingPresenter<InterestSelectionView> {
    /**
     * Supplied by the caller through setTopItems; while it is unset, adding a top item throws a
     * NullPointerException.
     */
    private ObservableList<InterestItem> topItems;
    /**
     * Always holds the children of selectedItem only, because it is cleared whenever another top
     * item is selected.
     */
    private ObservableList<InterestItem> childItems;
    /**
     * Defaults to false, so industries are shown unless setProfession(true) runs before init.
     */
    private boolean profession;
    private InterestSelectionManager interestManager = InterestSelectionManager.getInstance();
    /**
     * The top item whose children are in childItems; it is assigned only when the top list is
     * non-empty, and selectTopItem dereferences it.
     */
    private InterestItem selectedItem;
    /**
     * Index-aligned with topItems, because items are added in list order in a single pass;
     * selectTopItem maps a clicked item back to its source entry by this shared index.
     */
    private List<IndustryInfo> industries;
    private List<LevelBean> levels;

    @Override
    protected void init() {
        if (this.profession) {
            this.loadProfessions();
        } else {
            this.loadIndustries();
        }

        // Both lists are filled before the base init runs.
        super.init();
    }

    private void loadIndustries() {
        this.industries = BaseDataDB.getBaseDataDB().getIndustryListA();
        this.buildIndustryItems(this.industries, true);
    }

    /**
     * Converts each IndustryInfo into an InterestItem, and isTop picks the styling and the target
     * list; a null or empty list adds nothing. For three top industries, item 0 is checked and
     * selected, and its children are added to childItems before item 0 itself reaches topItems.
     */
    private void buildIndustryItems(List<IndustryInfo> list, boolean isTop) {
        if (list != null && list.size() > 0) {
            for(int i = 0; i < list.size(); ++i) {
                IndustryInfo info = list.get(i);
                InterestItem item = new InterestItem();
                item.setName(info.getName());
                item.setId(info.getId());
                item.setCode(info.getCode());
                item.setParentCode(info.getParentCode());
                item.setProfession(false);
                // For a child this is only provisional, because refreshItemState below overwrites
                // it with the state stored in the manager.
                item.setChecked(i == 0 && isTop);
                item.setLevelChild(!isTop);
                item.setTextColorRes(isTop ? R.color.color_gray_black_selector4 : R.color.color_gray_green_selector4);
                // refreshItemState also writes the count text or the checked flag, so it must run
                // after setChecked.
                item.setShowBackGroundRes(this.refreshItemState(isTop, item));
                item.setBackgroundRes(isTop ? R.drawable.bg_green_circle_small : R.mipmap.ic_checked_interest);
                // The first top-level entry starts selected, so its children are loaded right away
                if (i == 0 && isTop) {
                    this.selectedItem = item;
                    // The nested call passes isTop false, so it can never recurse again.
                    this.buildIndustryItems(BaseDataDB.getBaseDataDB().getIndustryListB(info), false);
                }

                if (isTop) {
                    this.topItems.add(item);
                } else {
                    this.childItems.add(item);
                }
            }

        }
    }

    /**
     * For a top item, returns whether any of its children are checked and shows their number, so a
     * count of 2 gives "2" and true. For a child, copies the manager's stored state onto the item
     * and returns it.
     */
    private boolean refreshItemState(boolean isTop, InterestItem item) {
        if (isTop) {
            int checkedCount = this.interestManager.getCheckedCount(item.getCode());
            item.setCheckedInterestNumber(checkedCount + "");
            return checkedCount > 0;
        } else {
            boolean isChecked = this.interestManager.isChecked(this.profession, item.getCode());
            item.setChecked(isChecked);
            return isChecked;
        }
    }

    private void loadProfessions() {
        this.levels = BaseDataDB.getBaseDataDB().getLevelListA();
        this.buildProfessionItems(this.levels, true);
    }

    /**
     * Mirrors buildIndustryItems but reads the public fields of LevelBean and marks each item as a
     * profession.
     */
    private void buildProfessionItems(List<LevelBean> list, boolean isTop) {
        if (list != null && list.size() > 0) {
            for(int i = 0; i < list.size(); ++i) {
                LevelBean level = list.get(i);
                InterestItem item = new InterestItem();
                item.setName(level.name);
                item.setId(level.id);
                item.setCode(level.code);
                item.setParentCode(level.parentCode);
                item.setProfession(true);
                item.setChecked(i == 0 && isTop);
                item.setLevelChild(!isTop);
                item.setTextColorRes(isTop ? R.color.color_gray_black_selector4 : R.color.color_gray_green_selector4);
                item.setShowBackGroundRes(this.refreshItemState(isTop, item));
                item.setBackgroundRes(isTop ? R.drawable.bg_green_circle_small : R.mipmap.ic_checked_interest);
                if (i == 0 && isTop) {
                    this.selectedItem = item;
                    this.buildProfessionItems(BaseDataDB.getBaseDataDB().getLevelListB(level), false);
                }

                if (isTop) {
                    this.topItems.add(item);
                } else {
                    this.childItems.add(item);
                }
            }

        }
    }

    @Override
    protected void handleEvent(EventMessage event) {
        // Only EVENT_CLICK_INTEREST_ITEM with an InterestItem payload is handled. The early return
        // for an item of the other kind also skips super.handleEvent for that event.
        if (event.code == BaseEvent.EVENT_CLICK_INTEREST_ITEM && event.data instanceof InterestItem) {
            InterestItem item = (InterestItem)event.data;
            if (item.isProfession() != this.profession)
                return;
            // Items that are not level children are top entries and switch the child list;
            // children toggle instead.
            if (!item.isLevelChild()) {
                this.selectTopItem(item);
            } else {
                this.toggleItem(item);
            }
        }

        super.handleEvent(event);
    }

    /**
     * Returns true when the selection must be blocked, and then shows a toast naming the limit.
     * Deselecting is never blocked. With a maximum of 3 and 3 already selected, selecting gives
     * true, while deselecting gives false.
     */
    private boolean checkSelectionLimit(boolean toSelect) {
        int maxInterestCount = this.interestManager.getMaxCount(this.profession);
        if (toSelect) {
            int selectedCount = this.interestManager.getSelectedCount(this.profession);
            if (selectedCount >= maxInterestCount) {
                ToastUtils.show("最多只能选" + maxInterestCount + "个" + (this.profession ? "职业" : "行业"));
                return true;
            }
        }

        return false;
    }

    /**
     * Clicking the already selected top item does nothing. Otherwise the checked mark moves to the
     * new item, and its children are rebuilt from the base-data entry at the same index in levels
     * or industries.
     */
    private void selectTopItem(InterestItem item) {
        if (this.selectedItem != item) {
            this.childItems.clear();
            this.selectedItem.setChecked(false);
            item.setChecked(true);
            this.selectedItem = item;
            if (this.profession) {
                int index = this.topItems.indexOf(item);
                LevelBean level = this.levels.get(index);
                this.buildProfessionItems(BaseDataDB.getBaseDataDB().getLevelListB(level), false);
            } else {
                IndustryInfo info = this.industries.get(this.topItems.indexOf(item));
                this.buildIndustryItems(BaseDataDB.getBaseDataDB().getIndustryListB(info), false);
            }

        }
    }

    /**
     * The manager is updated before the parent's count is read, so the refreshed count already
     * includes this toggle. selectedItem is used as the parent because the children shown always
     * belong to it.
     */
    private void toggleItem(InterestItem item) {
        boolean toSelect = !item.isChecked();
        if (!this.checkSelectionLimit(toSelect)) {
            item.setChecked(toSelect);
            item.setShowBackGroundRes(item.isChecked());
            this.interestManager.updateInterest(toSelect, item.getName(), item.getCode());
            this.interestManager.setChecked(this.profession, toSelect, item.getCode());
            this.interestManager.updateParent(toSelect, item.getParentCode());
            this.interestManager.updateLevel(toSelect, item.getCode(), item.getParentCode());
            this.selectedItem.setCheckedInterestNumber(this.interestManager.getCheckedCount(item.getParentCode()) + "");
            this.selectedItem.setShowBackGroundRes(this.interestManager.getCheckedCount(item.getParentCode()) > 0);
            // The view receives the child, its parent and the direction, so it can add or drop the
            // matching tag.
            this.data.addOrRemoveInterestTag(item, this.selectedItem, toSelect);
            this.data.setSelectCount(this.interestManager.getSelectedCount(this.profession));
            this.data.enableNext(this.interestManager.getSelectedCount(this.profession) > 0);
        }
    }

    public void setProfession(boolean profession) {
        this.profession = profession;
    }

    public void setTopItems(ObservableList<InterestItem> topItems) {
        this.topItems = topItems;
    }

    public void setChildItems(ObservableList<InterestItem> childItems) {
        this.childItems = childItems;
    }

    public boolean hasSelection() {
        return this.interestManager.getSelectedCount(this.profession) > 0;
    }

    /**
     * Unchecks itemCode in the manager and lowers its parent's count, then walks both lists in one
     * loop up to the longer length. With 5 top items and 8 children the loop runs 8 times, but it
     * reads top items only while i is below 5. A child that is not currently shown is updated only
     * in the manager. Returns the remaining selected count.
     */
    public int updateSelection(long itemCode, long parentCode) {
        this.interestManager.setChecked(this.profession, false, itemCode);
        this.interestManager.updateParent(false, parentCode);
        int topCount = this.topItems.size();
        int childCount = this.childItems.size();
        int count = childCount > topCount ? childCount : topCount;

        for(int i = 0; i < count; ++i) {
            if (i < childCount) {
                InterestItem childItem = this.childItems.get(i);
                if (childItem.getCode() == itemCode) {
                    childItem.setChecked(false);
                    childItem.setShowBackGroundRes(false);
                }
            }

            if (i < topCount) {
                InterestItem topItem = this.topItems.get(i);
                if (topItem.getCode() == parentCode) {
                    int checkedCount = this.interestManager.getCheckedCount(topItem.getCode());
                    topItem.setShowBackGroundRes(checkedCount > 0);
                    topItem.setCheckedInterestNumber(checkedCount + "");
                }
            }
        }

        return this.interestManager.getSelectedCount(this.profession);
    }
}
