/*
 * Serializable wrapper around a nullable, mutable list of Example entries.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.edit

import java.io.Serializable

data class ExampleResult(var examples: List<Example>?) : Serializable
