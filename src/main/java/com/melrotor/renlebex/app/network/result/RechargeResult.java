package com.melrotor.renlebex.app.network.result;

public class RechargeResult {
    /**
     * Reads 0 when not set, the same as a real zero balance.
     */
    public long balance;
}
