/*
 * Public fields for a scratch result, where isScratch and scratchDesc match the fields of the same
 * names in SignInBean.
 */
package com.melrotor.renlebex.app.network.result;

public class ScratchResult {
    public String awardsUrl;
    public int isScratch;
    public String awardsContent;
    public String awardsName;
    public int scratchCount;
    public String scratchDesc;
}
