/*
 * Declares an empty ViewModel with no state or behavior.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.ViewModel

class UserViewModel : ViewModel() {

}
