package com.melrotor.renlebex.app.module.view;

/** The interest picker: tags are added or removed and the count and next button follow. */
public interface InterestSelectionView {
    void setSelectCount(int count);
    void enableNext(boolean enable);
}
