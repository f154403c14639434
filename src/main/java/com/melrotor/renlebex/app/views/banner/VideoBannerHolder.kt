/*
 * Holds the inflated page plus its cover and play-button views, found once when the holder is
 * created.
 */
package com.melrotor.renlebex.app.views.banner

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class VideoBannerHolder(
    view: View,
    val coverView: ImageView,
    val videoButton: ImageView
) :
    RecyclerView.ViewHolder(view)
