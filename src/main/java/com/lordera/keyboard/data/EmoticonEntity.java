// The emoticon keyboard library (the maker's own, written from the app's calls): one emoticon: the code it stands for in text and the path of its image.
package com.lordera.keyboard.data;

public class EmoticonEntity {
    private String code;
    private String iconPath;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The text the emoticon puts into an input: its code. */
    public String getContent() {
        return code;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }
}
