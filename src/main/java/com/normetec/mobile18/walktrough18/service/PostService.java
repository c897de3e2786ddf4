/*
 * A contract for a Call that fetches a raw, unparsed body from baseUrl plus keyUrl.
 */
package com.normetec.mobile18.walktrough18.service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PostService {

    Call<ResponseBody> listData(String baseUrl, String keyUrl);
}
