package com.melrotor.renlebex.app.infomodule.presenter.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One row of the answer editor: a text item (type 1) or an image item (type 2). The setters notify
 * the ids that ItemWriteAnswerBindingImpl and WriteAnswerActivity listen to (50 itemText, 6 type,
 * 75 hintText, 49 localUrl).
 */
public class EditorItem extends BaseObservable {
    private int type;
    private String itemText = "";
    private String hintText = "";
    private String localUrl;
    private String remoteUrl;
    private boolean newTextItem;

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText == null ? "" : itemText;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
        notifyPropertyChanged(49);
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public boolean isNewTextItem() {
        return newTextItem;
    }

    public void setNewTextItem(boolean newTextItem) {
        this.newTextItem = newTextItem;
    }
}
