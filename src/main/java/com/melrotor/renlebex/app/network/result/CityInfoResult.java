/*
 * Carries a city code and name; getCode and setCode read and write the field named cityCode, so
 * the accessor name and the field name differ.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class CityInfoResult implements Serializable {

    private static final long serialVersionUID = -9139341576605113419L;
    private long cityCode;
    private String name;

    public long getCode() {
        return cityCode;
    }

    public String getName() {
        return name;
    }

    public void setCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public void setName(String name) {
        this.name = name;
    }

}
