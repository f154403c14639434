package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * A helper shown in the hot helpers row of the helpers' home.
 */
public class GuruBean implements Serializable {
    public long userId;
    public String name;
    public String avatar;
    public int vImg;
}
