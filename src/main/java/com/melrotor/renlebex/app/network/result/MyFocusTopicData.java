/*
 * Holds one followed topic's id, name, last update text and participant count; isFollow starts
 * true.
 */
package com.melrotor.renlebex.app.network.result;

public class MyFocusTopicData {
    public long socialId;
    public String socialName;
    public String lastUpdateTime;
    public int discussUserNum;
    public boolean isFollow = true;
}
