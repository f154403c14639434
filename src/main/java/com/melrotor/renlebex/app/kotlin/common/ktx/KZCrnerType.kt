/*
 * Declares an enum type that has no constants, so it holds no values.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

enum class KZCrnerType
