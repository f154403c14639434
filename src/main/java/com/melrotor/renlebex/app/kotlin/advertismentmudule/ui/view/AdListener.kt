package com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view

/** Told by [AdView.setAd] whether an ad was there to show. */
interface AdListener {
    fun onADLoaded()

    fun onNoAD()
}
