/*
 * Node of a level tree stored in the LevelData table; each node has a numeric code, a name, its
 * parent's code and an optional list of child nodes.
 */
package com.melrotor.renlebex.app.network.result;

import com.mitera.orm.library.db.annotation.Table;

import java.util.List;

import com.melrotor.renlebex.app.db.entry.BaseEntity;

@Table("LevelData")
public class LevelBean extends BaseEntity {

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
