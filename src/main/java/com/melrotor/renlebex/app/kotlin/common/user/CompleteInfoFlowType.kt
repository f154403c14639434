package com.melrotor.renlebex.app.kotlin.common.user

/**
 * The step of the complete-your-profile flow that just finished; routeCompleteInfo opens the next.
 */
enum class CompleteInfoFlowType {
    NONE, LOGIN_SUCCESS, SELECT_IDENTITY, SELECT_POSITION, SELECT_EDU, SELECT_CITY
}
