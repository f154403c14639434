/*
 * Declares an empty class with no constructor parameters, members or body.
 */
package com.melrotor.renlebex.app.base.startup

class KZPrivacyState
