package com.mitera.orm.library.db.assit;

public class Checker {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
