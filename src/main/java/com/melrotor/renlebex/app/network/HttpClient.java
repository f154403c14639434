package com.melrotor.renlebex.app.network;

import com.google.gson.Gson;

/**
 * The older ApiClient under the names some screens use for it and its Gson.
 */
public final class HttpClient {
    public static final Gson ApiClient = com.melrotor.renlebex.app.network.ApiClient.gson;
    public static final Gson json = com.melrotor.renlebex.app.network.ApiClient.gson;
    public static final Gson JsonHelper = com.melrotor.renlebex.app.network.ApiClient.gson;

    private HttpClient() {
    }

    public static com.melrotor.renlebex.app.network.ApiClient getInstance() {
        return com.melrotor.renlebex.app.network.ApiClient.getInstance();
    }

    public static com.melrotor.renlebex.app.network.ApiClient instance() {
        return getInstance();
    }

    public static com.melrotor.renlebex.app.network.ApiClient get() {
        return getInstance();
    }

    public static com.melrotor.renlebex.app.network.ApiClient getApiClient() {
        return getInstance();
    }

    public static com.melrotor.renlebex.app.network.ApiClient apiClient() {
        return getInstance();
    }
}
