package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/** The kinds of help to choose from ("seek.helpTag"), with the position the server proposes. */
public class AppealTagResult implements Serializable {
    public List<AppealTagBean> helpTags;
    public String jobName;
    public long jobId;
}
