/*
 * Serializable holder of two public CountryCodeDataBean lists, hot and normal, read and written
 * directly.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class CountryCodeList implements Serializable {
    public List<CountryCodeDataBean> hotCityList;
    public List<CountryCodeDataBean> normalCityList;
}
