/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.melrotor.renlebex.app.network.result;

public class JobNameAutoCompleteBean {
}
