/*
 * Defines the item view type codes for company list rows and the fields a row carries: localType,
 * a UGC type, a title button's text and URL, and an extra company name and data.
 */
package com.melrotor.renlebex.app.network.result;

public class BaseCompanyData {
    // Item View Type
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_GURU = 2;
    public static final int ITEM_TYPE_MORE = 3;
    public static final int ITEM_TYPE_TAGS = 4;
    public static final int ITEM_TYPE_EMPTY_LINK = 5;
    public static final int ITEM_TYPE_COMMENT = 6;
    public static final int ITEM_TYPE_RECOMMEND_COMMENT = 7;
    public static final int ITEM_TYPE_INTERVIEW_HEAD = 8;
    public static final int ITEM_TYPE_INTERVIEW = 9;
    public static final int ITEM_TYPE_RECOMMEND_INTERVIEW = 10;
    public static final int ITEM_TYPE_SALARY_HEAD = 11;
    public static final int ITEM_TYPE_SALARY = 12;
    public static final int ITEM_TYPE_RECOMMEND_SALARY = 13;
    public static final int ITEM_TYPE_RECOMMEND_COMPANY = 14;
    public static final int ITEM_TYPE_RECRUIT = 15;
    public static final int ITEM_TYPE_RECOMMEND_RECRUIT = 16;
    public static final int ITEM_TYPE_QA = 17;
    public static final int ITEM_TYPE_RECOMMEND_QA = 18;

    /**
     * The ITEM_TYPE codes run from 1 to 18 without gaps, so localType's default of 0 matches none
     * of them.
     */
    public int localType;
    public int ugcType;
    public String titleButtonText;
    public String titleButtonUrl;

    public String extraCompanyName;
    public String extraData;
}
