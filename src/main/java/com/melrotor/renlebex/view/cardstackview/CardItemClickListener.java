/*
 * Callback receiving the clicked card's view and its position.
 */
package com.melrotor.renlebex.view.cardstackview;

import android.view.View;

public interface CardItemClickListener {
    void onItemClick(View itemView, int position);
}
