package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * The user's wallet account: its balance in fen.
 */
public class UserWallet implements Serializable {
    private int balance;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    @Override
    public String toString() {
        return "UserWallet{balance=" + balance + '}';
    }
}
