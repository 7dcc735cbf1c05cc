/*
 * Retrofit callback for the switch-config request: a reply with a body replaces the
 * ConfigManager's switches and releases its waiting listeners. A reply without a body or a failed
 * call changes nothing, so the listeners queued by load keep waiting.
 */
package com.melrara.config;

import android.util.Log;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the server's switch config into the ConfigManager.
 */
public class SwitchConfigCallback implements Callback<Map<String, String>> {
    private final ConfigManager configManager;

    public SwitchConfigCallback(ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
        if (response.body() != null) {
            configManager.update(response.body());
        }
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable t) {
        Log.w("SwitchConfig", "switch config failed", t);
    }
}
