/*
 * Lazily builds a single Retrofit service for the app's two GET endpoints and parses the replies
 * with Gson. getInstance is synchronized, so threads that call it at the same time get the same
 * client. The base URL is read through AppContextHolder.appContext, so the first call must come
 * after AppContextHolder.onCreate has set it.
 */
package com.melrara.net;

import com.melrara.app.AppContextHolder;
import com.melrara.bean.CheckLauncherBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

/**
 * The app's server. Its base URL is the string resource api_base_url.
 */
public final class ApiClient {
    private static ApiClient instance;

    public final ApiService apiService;

    private ApiClient() {
        apiService = new Retrofit.Builder()
                .baseUrl(AppContextHolder.appContext.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public interface ApiService {
        @GET("config/switch")
        Call<Map<String, String>> getSwitchConfig(@QueryMap Map<String, String> params);

        @GET("launcher/check")
        Call<CheckLauncherBean> checkLauncher(@Query("pn") String packageName);
    }
}
