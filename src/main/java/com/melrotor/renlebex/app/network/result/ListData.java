/*
 * Generic page of results: the item list, the paging markers hasNext, lastId and lastIndex, a
 * total count and a style value.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表通用类
 */
public class ListData<T> implements Serializable {

    /**
     * The list starts empty rather than null, so an unfilled page iterates nothing unless the list
     * is replaced with null.
     */
    public List<T> list = new ArrayList<>();
    public boolean hasNext;
    public long lastId;
    public long lastIndex;
    public long createTimeMillis;
    public int totalCount;
    public int style = 0;
}
