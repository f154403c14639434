/*
 * Serializable holder for a help card that stores its help id, text, tag list and requesting user
 * id through plain getters and setters.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class HelpCardExtend implements Serializable {

    /**
     * Because the serial id is fixed, Java does not derive one from the class shape, so instances
     * serialized earlier stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1383809156509432891L;

    private long helpId;

    private String text;

    private List<String> tags;
    private long requestUserId;

    public long getHelpId() {
        return helpId;
    }

    public long getRequestUserId() {
        return requestUserId;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public void setHelpId(long helpId) {
        this.helpId = helpId;
    }

    public void setRequestUserId(long requestUserId) {
        this.requestUserId = requestUserId;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // The text is wrapped in single quotes, and the tags print through the list's own
        // toString, so a null list shows as null.
        return "HelpCardExtend{" +
                "helpId=" + helpId +
                ", text='" + text + '\'' +
                ", tags=" + tags +
                ", requestUserId=" + requestUserId +
                '}';
    }
}
