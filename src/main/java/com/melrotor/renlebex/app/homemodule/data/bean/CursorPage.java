package com.melrotor.renlebex.app.homemodule.data.bean;

import java.util.List;

/** A page of a list read by cursor: nextIndex is the startIndex of the next page. */
public class CursorPage<T> {
    public long nextIndex;
    public boolean hasNext;
    public List<T> list;
}
