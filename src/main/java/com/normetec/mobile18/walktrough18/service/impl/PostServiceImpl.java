/*
 * Builds a Retrofit client for baseUrl, creates the ApiPost proxy and returns the Call for keyUrl
 * without running it. The reply body is left as raw bytes for the caller to read once the Call is
 * executed or enqueued.
 */
package com.normetec.mobile18.walktrough18.service.impl;

import com.normetec.mobile18.walktrough18.api.APIRest;
import com.normetec.mobile18.walktrough18.api.ApiPost;
import com.normetec.mobile18.walktrough18.service.PostService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class PostServiceImpl implements PostService {

    @Override
    public Call<ResponseBody> listData(String baseUrl, String keyUrl) {

        APIRest apiRest = new APIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        ApiPost apiPost = retrofit.create(ApiPost.class);
        return apiPost.getAllData(keyUrl);
    }
}
