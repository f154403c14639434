/*
 * An empty class whose only property is that it is Serializable.
 */
package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

class SerializableMarker : Serializable
