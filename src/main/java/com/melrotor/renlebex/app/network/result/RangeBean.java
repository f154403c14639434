/*
 * Stores a min, max and description triple, and because its only constructor needs all three
 * values, the class has no no-argument constructor.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class RangeBean implements Serializable {
    public int minRang;
    public int maxRang;
    public String desc;

    public RangeBean(int minRang,int maxRang,String desc) {
        this.minRang = minRang;
        this.maxRang = maxRang;
        this.desc = desc;
    }
}
