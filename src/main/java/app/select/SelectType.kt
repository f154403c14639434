/*
 * Gives each selection kind a fixed integer code, running from 111 to 122.
 */
package app.select

enum class SelectType(val code: Int) {
    CITY(111),
    INDUSTRY(112),
    YEAR(113),
    CAPITAL(114),
    CITY_ONE(115),
    MORE(116),
    SINGLE_INDUSTRY(117),
    POSITION(118),
    CITY_RENLEBEX(119),
    INDUSTRY_RENLEBEX(120),
    SCALE_RENLEBEX(121),
    CSL_CITY(122);
}
