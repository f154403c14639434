package com.melrotor.renlebex.app.network;

import common.config.HostConfigManager;

/**
 * The image upload endpoint of the older client, read once from HostConfigManager's current host.
 */
public class ApiUrls {
    public static final String UPLOAD_IMAGE = HostConfigManager.INSTANCE.getHost().getApiHost() + "/upload/img";
    public static final String UPLOAD_IMG = UPLOAD_IMAGE;
}
