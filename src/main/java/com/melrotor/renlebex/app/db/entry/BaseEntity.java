/*
 * Serializable base class giving subclasses a public long id, marked as an auto-increment primary
 * key.
 */
package com.melrotor.renlebex.app.db.entry;

import com.mitera.orm.library.db.annotation.PrimaryKey;
import com.mitera.orm.library.db.enums.AssignType;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    private static final long serialVersionUID = -1L;

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;
}
