/*
 * Declares an empty final class with no members.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view;

public final class UserPlaceholder {
}
