/*
 * Describes one city as a Serializable bean that can link to a parent and to children, so callers
 * can build a tree of cities by setting parentCity and subCities on each node. Most members only
 * store and return values. getDefaultCity builds a fallback instance, and toString walks down
 * through subCities but not up through parentCity.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class CityInfo implements Serializable {

    /**
     * Held fixed so that serialized instances stay readable after compatible changes to the class;
     * changing the number makes data written earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8381967604810610059L;

    /**
     * Equals the default of the long code field, so a CityInfo whose code was never set has a code
     * equal to this constant.
     */
    public static final long NOT_CITY_CODE = 0;

    public static final long DEFAULT_CITY_CODE = 47;

    private long id;
    private long code;
    private String name;
    private String firstChar;
    private String cityPinyin;
    private long capitalCode;
    private int level;
    private String cityQuanpin;//全拼
    private int ocode;
    private String bdLng;//城市坐标,经度
    private String bdLat;//百度坐标，纬度
    private int grade;
    private String rank;
    private List<CityInfo> subCities;
    private long parentCode;
    /**
     * Holds the whole parent object, so parent and child can point at each other; Java
     * serialization writes a shared object once and restores the reference, so such a cycle does
     * not loop while serializing.
     */
    private CityInfo parentCity;

    public CityInfo() {
        super();
    }

    /**
     * Returns a new instance on every call with only code (DEFAULT_CITY_CODE) and name set; id,
     * parentCity, subCities and the other fields keep their zero or null defaults, and changing
     * the returned object does not affect later calls.
     */
    public static CityInfo getDefaultCity() {
        CityInfo cityInfo = new CityInfo();
        cityInfo.setCode(DEFAULT_CITY_CODE);
        cityInfo.setName("其它");
        return cityInfo;
    }

    public String getBdLat() {
        return bdLat;
    }

    public String getBdLng() {
        return bdLng;
    }

    public long getCapitalCode() {
        return capitalCode;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public String getCityQuanpin() {
        return cityQuanpin;
    }

    public long getCode() {
        return code;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public int getGrade() {
        return grade;
    }

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getOcode() {
        return ocode;
    }

    public CityInfo getParentCity() {
        return parentCity;
    }

    public long getParentCode() {
        return parentCode;
    }

    public String getRank() {
        return rank;
    }

    public List<CityInfo> getSubCities() {
        return subCities;
    }

    public void setBdLat(String bdLat) {
        this.bdLat = bdLat;
    }

    public void setBdLng(String bdLng) {
        this.bdLng = bdLng;
    }

    public void setCapitalCode(long capitalCode) {
        this.capitalCode = capitalCode;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public void setCityQuanpin(String cityQuanpin) {
        this.cityQuanpin = cityQuanpin;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOcode(int ocode) {
        this.ocode = ocode;
    }

    public void setParentCity(CityInfo parentCity) {
        this.parentCity = parentCity;
    }

    public void setParentCode(long parentCode) {
        this.parentCode = parentCode;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSubCities(List<CityInfo> subCities) {
        this.subCities = subCities;
    }

    /**
     * Prints subCities through their own toString and parentCity by its code only, so the output
     * nests every sub city.
     */
    @Override
    public String toString() {
        // If the tree links both ways, printing parentCity in full would print the parent's
        // subCities, which include this city again, and recurse without end; printing only the
        // parent's code stops that, and level, grade, ocode, bdLng and bdLat are left out.
        return "CityInfo{" +
                "subCities=" + subCities +
                ", id=" + id +
                ", code=" + code +
                ", name='" + name + '\'' +
                ", firstChar='" + firstChar + '\'' +
                ", capitalCode=" + capitalCode +
                ", cityPinyin='" + cityPinyin + '\'' +
                ", parentCity=" + (parentCity == null ? null : parentCity.getCode()) +
                '}';
    }
}
