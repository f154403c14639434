package com.melrotor.renlebex.app.network.result;

import java.util.List;

/**
 * Extends the raw, unparameterized ApiResult and adds a list of wallet records with a getter and
 * setter.
 */
public class UserWalletDetailResult extends ApiResult {
    private List<ApiUserWalletRecord> records;

    public List<ApiUserWalletRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ApiUserWalletRecord> records) {
        this.records = records;
    }
}
