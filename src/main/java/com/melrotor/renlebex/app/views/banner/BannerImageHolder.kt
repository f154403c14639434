/*
 * Holder whose whole item view is the banner's single ImageView.
 */
package com.melrotor.renlebex.app.views.banner

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BannerImageHolder(val imageView: ImageView): RecyclerView.ViewHolder(imageView)
