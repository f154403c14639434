/*
 * Wraps a row view, which BaseListViewAdapter stores in the view's tag for reuse.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.view.View
import java.io.Serializable

data class BaseListViewHolder(var itemView: View): Serializable
