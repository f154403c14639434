/*
 * Serializable wrapper whose data stays null unless a guide payload is passed in.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SubscribeShowGuideBean(val data : SubscribeShowGuideData? = null): Serializable
