package mqtt.bussiness.model;

import java.io.Serializable;

/**
 * Voice payload: the uploaded file's id and URL, its length in seconds, the local file it was
 * recorded to, and whether it is playing now.
 */
public class SoundMessage implements Serializable {
    private static final long serialVersionUID = -1L;

    private long sid;
    private String url;
    private int duration;
    private String localUrl;
    private boolean playing;

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setIsPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public String toString() {
        return "SoundMessage{sid=" + sid + ", url='" + url + "', duration=" + duration + ", localUrl='" + localUrl + "'}";
    }
}
