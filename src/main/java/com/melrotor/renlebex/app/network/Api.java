package com.melrotor.renlebex.app.network;

import java.util.List;

import app.api.ApiPaths;
import common.config.HostConfigManager;

/**
 * Endpoints of the older client, read once from HostConfigManager's current host.
 */
public class Api {
    public static final String HTTP_URL = HostConfigManager.INSTANCE.getHost().getApiHost() + "/api";
    public static final String SOUND_URL = HostConfigManager.INSTANCE.getHost().getApiHost() + "/upload/sound";
    /** Methods signed without the user secret. */
    public static final List<String> UNLOGIN_API = ApiPaths.apiMethodList;
}
