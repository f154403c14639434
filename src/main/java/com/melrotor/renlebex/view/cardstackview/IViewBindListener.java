package com.melrotor.renlebex.view.cardstackview;

import android.view.View;

/**
 * Called to fill a card view with the item at position.
 */
public interface IViewBindListener {
    /**
     * bind data to view
     */
    void onBindView(View view, int position);
}
