package com.melrotor.renlebex.app.network.result;

import com.mitera.orm.library.db.annotation.Table;

import java.util.List;

import search.CityCategoryProvider;

@Table("LevelData")
public class LevelBean extends CityCategoryProvider {

    public long code;
    public String name;
    public long parentCode;
    public List<LevelBean> subLevelModelList;

    @Override
    public String toString() {
        return "LevelBean{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", subLevelModeList=" + subLevelModelList +
                '}';
    }
}
