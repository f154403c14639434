package com.melrotor.renlebex.app.views;

import link.LinkClickableSpan;

/**
 * Package-private type that inherits all behaviour of LinkClickableSpan unchanged.
 */
class BaseCardView extends LinkClickableSpan {
}
