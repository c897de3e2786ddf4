/*
 * Builds a Retrofit client for the given base URL, creates the ApiAdmob proxy from it and returns
 * the Call for keyUrl. Nothing is sent until the caller executes or enqueues that Call, and a new
 * APIRest is built on every invocation.
 */
package com.normetec.mobile18.walktrough18.service.impl;

import com.normetec.mobile18.walktrough18.api.APIRest;
import com.normetec.mobile18.walktrough18.api.ApiAdmob;
import com.normetec.mobile18.walktrough18.entity.Admob;
import com.normetec.mobile18.walktrough18.service.AdmobService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AdmobServiceImpl implements AdmobService {

    @Override
    public Call<List<Admob>> listData(String baseUrl, String keyUrl) {

        APIRest apiRest = new APIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        ApiAdmob apiAdmob = retrofit.create(ApiAdmob.class);
        return apiAdmob.getAllData(keyUrl);
    }
}
