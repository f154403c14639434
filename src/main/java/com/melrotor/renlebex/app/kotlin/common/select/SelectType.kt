package com.melrotor.renlebex.app.kotlin.common.select

/**
 * Codes run from 111 to 122 without repeats. Models pass a type to CompanyFilterActivityV2 to
 * choose the picker.
 */
enum class SelectType(val code: Int) {
    CITY(111),
    INDUSTRY(112),
    YEAR(113),
    CAPITAL(114),
    CITY_ONE(115),
    MORE(116),
    SINGLE_INDUSTRY(117),
    POSITION(118),  //选职位分类专用
    CITY_RENLEBEX(119),//看准专用
    INDUSTRY_RENLEBEX(120),//看准专用
    SCALE_RENLEBEX(121),   //看准 公司规模
    CSL_CITY(122);//看准专用 城市选择 CommonSelectBean
}
