/*
 * Serializable pair of a chat price and a numeric user id.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class BaseOfferHelp implements Serializable {

    public int chatPrice;

    public long userId;


}
