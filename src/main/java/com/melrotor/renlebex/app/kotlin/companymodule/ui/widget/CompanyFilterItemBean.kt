/*
 * Mutable filter entry pairing a label and count with its click action.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.widget

data class CompanyFilterItemBean(
  var id: Long,
  var text: String,
  var count: Int,
  var alwaysSelect: Boolean,
  var clickCallback: () -> Unit
)
