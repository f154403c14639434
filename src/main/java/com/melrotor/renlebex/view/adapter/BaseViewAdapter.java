package com.melrotor.renlebex.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter whose rows are built by getItemView; rows inflate with the list's own context, so a
 * null context at construction is fine.
 */
public abstract class BaseViewAdapter<T> extends LBaseAdapter<T> {

    public BaseViewAdapter(Context context) {
        super(context);
    }

    public abstract View getItemView(int position, View convertView, T item, LayoutInflater inflater, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, getItem(position), LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public View getView(int position, View convertView, T data, LayoutInflater inflater, ViewGroup parent) {
        return getItemView(position, convertView, data, inflater, parent);
    }

    public void addData(List<T> data) {
        addDataForLast(data);
    }
}
