package mqtt.bussiness.model;

import java.io.Serializable;

/**
 * Text payload of a chat message.
 */
public class TextMessage implements Serializable {
    private static final long serialVersionUID = -1L;

    private String text;

    public TextMessage() {
    }

    public TextMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "TextMessage{text='" + text + "'}";
    }
}
