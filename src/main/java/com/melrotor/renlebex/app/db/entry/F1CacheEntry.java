/*
 * Maps rows of the f1_cache table: a numeric type plus string data.
 */
package com.melrotor.renlebex.app.db.entry;

import com.mitera.orm.library.db.annotation.Table;

/**
 * 功能描述：F1 缓存数据
 */
@Table("f1_cache")
public class F1CacheEntry extends BaseEntity{
   public int type;
   public String data;
}
