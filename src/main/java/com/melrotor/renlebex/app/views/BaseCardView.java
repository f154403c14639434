/*
 * Abstract, package-private subclass of LinkClickableSpan that adds no members.
 */
package com.melrotor.renlebex.app.views;

import link.LinkClickableSpan;

abstract class BaseCardView extends LinkClickableSpan {
}
