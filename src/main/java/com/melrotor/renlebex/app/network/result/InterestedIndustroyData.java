/*
 * Two public fields: default industry names in one string and a boolean selection flag.
 */
package com.melrotor.renlebex.app.network.result;

/**
 * 你对哪些行业感兴趣
 */
public class InterestedIndustroyData {
    public String defaultIndustrys;//默认选中的行业名称，【该字段比较容易被忽略】，不要替换掉默认的是什么，要取到你已经选择过的行业，并正常展示
    public boolean hasSelect;//是否是第一次访问上传或修改职业兴趣
}
