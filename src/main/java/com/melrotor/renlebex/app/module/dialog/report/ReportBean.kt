/*
 * Pairs a report reason's display text with the id sent on submit.
 */
package com.melrotor.renlebex.app.module.dialog.report

import java.io.Serializable

data class ReportBean(var text:String,var id:Int) : Serializable
