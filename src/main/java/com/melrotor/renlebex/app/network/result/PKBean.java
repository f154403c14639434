/*
 * Serializable public-field summary of a two-company comparison. Every per-company value is stored
 * twice under suffixes 1 and 2, alongside a title, reply and vote counts and a link.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class PKBean implements Serializable{

    public long pkId;
    public long companyId1;
    public long companyId2;
    public String companyName1;
    public String companyName2;
    public String companyLogo1;
    public String companyLogo2;
    public String pkTitle;
    public int replyNum;
    public int voteCount;
    public long supportCount1;
    public long supportCount2;
    public String openUrl;

}
