package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * One wallet record: its id, what it was (typeDesc), when, and the amount and fee in fen.
 */
public class ApiUserWalletRecord implements Serializable {
    private long recordId;
    private String typeDesc;
    private String dateTime;
    private int amount;
    private int fee;

    public long getRecordId() {
        return recordId;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getAmount() {
        return amount;
    }

    public int getFee() {
        return fee;
    }
}
