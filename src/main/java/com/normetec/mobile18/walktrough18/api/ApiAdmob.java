/*
 * Declares a Retrofit GET whose URL is given on each call, either absolute or relative to the
 * base, and whose reply is read as a list of Admob.
 */
package com.normetec.mobile18.walktrough18.api;

import com.normetec.mobile18.walktrough18.entity.Admob;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiAdmob {

    @GET
    Call<List<Admob>> getAllData(@Url String keyUrl);
}
