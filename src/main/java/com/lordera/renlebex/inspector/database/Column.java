package com.lordera.renlebex.inspector.database;

public interface Column {
    // @formatter:off
    /** Column Name */
    String NAME = "name";
    /** TYPE */
    String TYPE = "type";
    /** nullable */
    String NOT_NULL = "notnull";
    /** default value */
    String DEF_VALUE = "dflt_value";
    /** primary key */
    String PK = "pk";
    /** row id */
    String ROW_ID = "rowId";
    // @formatter:on

}
