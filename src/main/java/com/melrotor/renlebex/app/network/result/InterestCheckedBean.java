package com.melrotor.renlebex.app.network.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An industry or position the user picked: its code, its name and the code of its parent level.
 * Parcelable so the pick list can travel in an intent.
 */
public class InterestCheckedBean implements Serializable, Parcelable {
    private long code;
    private String name;
    private long parentCode;

    public InterestCheckedBean() {
    }

    protected InterestCheckedBean(Parcel in) {
        code = in.readLong();
        name = in.readString();
        parentCode = in.readLong();
    }

    public static final Creator<InterestCheckedBean> CREATOR = new Creator<InterestCheckedBean>() {
        @Override
        public InterestCheckedBean createFromParcel(Parcel in) {
            return new InterestCheckedBean(in);
        }

        @Override
        public InterestCheckedBean[] newArray(int size) {
            return new InterestCheckedBean[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(code);
        dest.writeString(name);
        dest.writeLong(parentCode);
    }
}
