/*
 * Serializable filter option that pairs a numeric id with a display name.
 */
package com.melrotor.renlebex.app.views.pop;

import java.io.Serializable;

public class FilterBean implements Serializable {

    public String name;
    public int id;

    public FilterBean(int id, String name) {
        this.name = name;
        this.id = id;
    }
}
