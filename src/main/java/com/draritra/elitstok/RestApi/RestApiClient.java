/*
 * Builds a Retrofit client for the given base address, with Gson for JSON, and hands out the
 * RestApi implementation it generates.
 */
package com.draritra.elitstok.RestApi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestApiClient {
    private RestApi mRestApi;

    /**
     * Retrofit rejects a base address whose path does not end with a slash, so restApiServiceUrl
     * must end with one.
     */
    public RestApiClient(String restApiServiceUrl) {
        // Callbacks run on the main thread, where the screens they update live.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(restApiServiceUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        // Created once per client, so every call made through getRestApi shares this base address
        // and converter.
        mRestApi = retrofit.create(RestApi.class);
    }

    public RestApi getRestApi() {
        return mRestApi;
    }
}
