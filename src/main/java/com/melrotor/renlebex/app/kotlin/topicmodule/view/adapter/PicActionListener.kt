package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

/**
 * What WriteDynamicPicAdapter reports: a tap on the add cell, and the position of a deleted picture.
 */
interface PicActionListener {
    fun onAddClick()

    fun onDeleteClick(position: Int)
}
