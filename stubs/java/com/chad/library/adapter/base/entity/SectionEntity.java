// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a row that is either a section head (with its title) or an item.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> implements java.io.Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
