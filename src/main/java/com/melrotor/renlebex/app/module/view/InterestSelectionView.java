package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.module.bean.InterestItem;

/** The interest picker: tags are added or removed and the count and next button follow. */
public interface InterestSelectionView {
    void setSelectCount(int count);

    /** A child interest picked (add) or dropped under its top item. */
    void addOrRemoveInterestTag(InterestItem topItem, InterestItem childItem, boolean isAddOption);
    void enableNext(boolean enable);
}
