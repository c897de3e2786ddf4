/*
 * Builds one Retrofit instance for a base URL that decodes JSON bodies with Gson and runs every
 * response callback on the main thread. Callers create their service interfaces from getRetrofit.
 */
package com.normetec.mobile18.walktrough18.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIRest {

    private final Retrofit retrofit;

    public APIRest(String baseUrl) {
        // Callbacks run on the main looper, as on a device, so they may touch the views.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL whose path does not end in a slash, so such a URL makes the
        // constructor throw.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // The callback is queued on the main looper, not run at once, so it runs
                        // after the work already waiting there.
                        mainHandler.post(command);
                    }
                })
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
