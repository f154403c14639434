/*
 * Extends ApiResult without a type argument and adds a SeekHelpInfo list; toString prints only
 * that list, so ApiResult's own fields do not appear.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class MySeekHelpResult extends ApiResult {
    private List<SeekHelpInfo> seekHelpInfos;

    public List<SeekHelpInfo> getSeekHelpInfos() {
        return seekHelpInfos;
    }

    public void setSeekHelpInfos(List<SeekHelpInfo> seekHelpInfos) {
        this.seekHelpInfos = seekHelpInfos;
    }

    @Override
    public String toString() {
        return "MySeekHelpResult{" +
                "seekHelpInfos=" + seekHelpInfos +
                '}';
    }
}
