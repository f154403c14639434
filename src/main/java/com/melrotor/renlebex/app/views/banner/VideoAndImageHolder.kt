/*
 * Keeps an item's cover and play-button views so binding can reach them without lookups.
 */
package com.melrotor.renlebex.app.views.banner

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class VideoAndImageHolder(view: View, var coverView: ImageView, var videoButton: ImageView) :
    RecyclerView.ViewHolder(view)
