/*
 * Response body of the lesson-done check, where data 1 means done.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui

import java.io.Serializable

data class JudgeExerciseResult(var data: Int = 0) : Serializable
