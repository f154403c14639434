/*
 * Declares an empty class with no members, state or behavior.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders

class F2InterestTopicBinder {
}
