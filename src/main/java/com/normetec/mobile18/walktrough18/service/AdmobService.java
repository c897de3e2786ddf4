/*
 * A contract for building, but not running, a Call that fetches Admob records from baseUrl plus
 * keyUrl.
 */
package com.normetec.mobile18.walktrough18.service;

import com.normetec.mobile18.walktrough18.entity.Admob;

import java.util.List;

import retrofit2.Call;

public interface AdmobService {

    Call<List<Admob>> listData(String baseUrl, String keyUrl);
}
