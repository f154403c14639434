/*
 * A fieldless serializable class whose instances carry nothing but their type.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule

import java.io.Serializable

class HomeRecommendBackTopEvent : Serializable {

}
