package mqtt.bussiness.model;

import java.io.Serializable;

/**
 * Article card payload: link, picture, title, description and bottom text.
 */
public class ArticleMessage implements Serializable {
    private static final long serialVersionUID = -1L;

    private String url;
    private String picUrl;
    private String bottomText;
    private String title;
    private String description;
    private long timeout;
    private String statisticParameters;
    private int templateId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getStatisticParameters() {
        return statisticParameters;
    }

    public void setStatisticParameters(String statisticParameters) {
        this.statisticParameters = statisticParameters;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    @Override
    public String toString() {
        return "ArticleMessage{url='" + url + "', title='" + title + "'}";
    }
}
