/*
 * Serializable holder of three public strings (first name, phones and company), all set by its one
 * constructor.
 */
package com.melrotor.renlebex.app.db.entry;

import java.io.Serializable;

public class ContactsInfo implements Serializable {
    public String firstName;
    public String phones;
    public String company;

    public ContactsInfo(String firstName, String phones, String company) {
        this.firstName = firstName;
        this.phones = phones;
        this.company = company;
    }
}
