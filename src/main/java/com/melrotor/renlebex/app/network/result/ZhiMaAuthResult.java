/*
 * Two public fields: a url string and a long zhimaId.
 */
package com.melrotor.renlebex.app.network.result;

public class ZhiMaAuthResult {
    public String url;
    public long zhimaId;
}
