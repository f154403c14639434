/*
 * Holds a list of UserHelp records under helpInfos; the list is null until set.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class ClaimDeatailResult {

    private List<UserHelp> helpInfos;

    public List<UserHelp> getHelpInfos() {
        return helpInfos;
    }

    public void setHelpInfos(List<UserHelp> helpInfos) {
        this.helpInfos = helpInfos;
    }

}
