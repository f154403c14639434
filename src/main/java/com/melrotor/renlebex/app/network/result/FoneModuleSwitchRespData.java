/*
 * Wraps one map from int module keys to int switch values. The map is null until set, and the
 * getter returns the same map object that was stored.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.Map;

public class FoneModuleSwitchRespData
{
    //模块状态
    private Map<Integer, Integer> moduleSwitch;

    public Map<Integer, Integer> getModuleSwitch()
    {
        return moduleSwitch;
    }

    public void setModuleSwitch(Map<Integer, Integer> moduleSwitch)
    {
        this.moduleSwitch = moduleSwitch;
    }
}
