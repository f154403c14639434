/*
 * Empty base for view beans that combines data-binding change notification with Java
 * serialization.
 */
package com.melrotor.renlebex.app.module.base;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BaseViewBean extends BaseObservable implements Serializable {

}
