package com.mitera.orm.library.db.enums;

/**
 * Who gives a primary key its value.
 */
public enum AssignType {
    /** The database picks the next number when the key is still 0. */
    AUTO_INCREMENT,
    /** The caller sets the key before the entity is stored. */
    BY_MYSELF
}
