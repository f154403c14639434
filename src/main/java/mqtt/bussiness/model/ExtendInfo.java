package mqtt.bussiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * The parsed extend JSON of an action message: counters, card text and buttons, and a text link.
 */
public class ExtendInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    private int count;
    private long remain_time;
    private String title;
    private String text;
    private List<Button> buttons;
    private TextHref textHref;
    private int clickFlag;
    private int startIndex;
    private int endIndex;

    public int getCount() {
        return count;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public TextHref getTextHref() {
        return textHref;
    }

    public int getClickFlag() {
        return clickFlag;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public String toString() {
        return "ExtendInfo{count=" + count + ", remain_time=" + remain_time + ", title='" + title + "', text='" + text + "'}";
    }

    public static class Button implements Serializable {
        private static final long serialVersionUID = -1L;

        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class TextHref implements Serializable {
        private static final long serialVersionUID = -1L;

        private String textHref;
        private String url;

        public String getTextHref() {
            return textHref;
        }

        public String getUrl() {
            return url;
        }
    }
}
