/*
 * Declares an empty public class with no fields or methods.
 */
package com.melrotor.renlebex.app;

public class CcComponent {
}
