package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

/**
 * Posted on the event bus; the old company home shows its old-company tip on it.
 */
class CloseCompanyActivityEvent : Serializable
