/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package com.melrotor.renlebex.app.network.result;

public class LogParam {
}
