package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * A company-size option of the app config's scaleList: its code and the text shown for it.
 */
public class ScaleVO implements Serializable {
    private long code;
    private String desc;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
