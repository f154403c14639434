/*
 * Event carrying an interview id, delivered through LiveEventBus.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.jeremyliao.liveeventbus.core.LiveEvent

data class EditInterviewEvent(val interviewId: Long) : LiveEvent
