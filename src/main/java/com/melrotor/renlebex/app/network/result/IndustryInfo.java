package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * An industry row of the base data (id, code, name, parentCode) with its child industries once
 * loaded and the row's position in a filter list.
 */
public class IndustryInfo implements Serializable {
    private long id;
    private long code;
    private String name;
    private long parentCode;
    private int position;
    private List<IndustryInfo> childIndustry;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentCode() {
        return parentCode;
    }

    public void setParentCode(long parentCode) {
        this.parentCode = parentCode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<IndustryInfo> getChildIndustry() {
        return childIndustry;
    }

    public void setChildIndustry(List<IndustryInfo> childIndustry) {
        this.childIndustry = childIndustry;
    }
}
