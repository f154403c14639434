package com.melrotor.renlebex.app.network;

/**
 * ApiUrls.UPLOAD_IMAGE under the name one screen uses.
 */
public class ApiConfig {
    public static final String UPLOAD_IMAGE_URL = ApiUrls.UPLOAD_IMAGE;
}
