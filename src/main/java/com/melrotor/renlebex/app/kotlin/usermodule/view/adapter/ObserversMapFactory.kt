/*
 * A function object that returns a new, empty mutable map on each call, keyed by Int and holding
 * observers of Resource<FollowResult>.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import androidx.lifecycle.Observer
import app.interview.FollowResult
import com.melrotor.renlebex.app.kotlin.common.Resource

object ObserversMapFactory : () -> MutableMap<Int, Observer<Resource<FollowResult>>> {
    override fun invoke(): MutableMap<Int, Observer<Resource<FollowResult>>> = mutableMapOf()
}
