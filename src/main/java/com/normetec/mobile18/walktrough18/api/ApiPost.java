/*
 * Declares the same per-call-URL Retrofit GET, but the reply body is returned unparsed as a
 * ResponseBody.
 */
package com.normetec.mobile18.walktrough18.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiPost {

    @GET
    Call<ResponseBody> getAllData(@Url String keyUrl);
}
