/*
 * A Serializable holder of a banner list, two GuruBean lists and welcome x/y offsets. Java
 * serialization succeeds only if the list elements are Serializable too.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class GuruFrontSecondResult implements Serializable {
    public List<BannerBean> firstList;
    //达人推荐
    public List<GuruBean> recBirds;
    //极速直达
    public List<GuruBean> hotBirds;
    //欢迎信x，y偏移量
    public int welcomeX, welcomeY;
}
