/*
 * Holds one content record as Gson reads it from JSON, keyed id_apk_content, id_apk,
 * judul_content_apk, content_apk, img_apk, sysdate, package_name_apk, app_name and id_user, each
 * stored as a String with a getter and a setter. As in Admob, every named key has a twin field
 * under an index key from "0" to "8", and that twin is filled only when the JSON carries that key.
 * The post service returns a raw ResponseBody rather than Post objects, so turning that body into
 * Post instances is up to whoever reads it.
 */
package com.normetec.mobile18.walktrough18.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post {


    @SerializedName("id_apk_content")
    @Expose
    private String idApkContent;
    @SerializedName("0")
    @Expose
    private String _0;
    @SerializedName("id_apk")
    @Expose
    private String idApk;
    @SerializedName("1")
    @Expose
    private String _1;
    @SerializedName("judul_content_apk")
    @Expose
    private String judulContentApk;
    @SerializedName("2")
    @Expose
    private String _2;
    @SerializedName("content_apk")
    @Expose
    private String contentApk;
    @SerializedName("3")
    @Expose
    private String _3;
    @SerializedName("img_apk")
    @Expose
    private String imgApk;
    @SerializedName("4")
    @Expose
    private String _4;
    /**
     * sysdate stays the raw string from the JSON, and no date parsing or time-zone handling
     * happens here, so any formatting is up to the reader.
     */
    @SerializedName("sysdate")
    @Expose
    private String sysdate;
    @SerializedName("5")
    @Expose
    private String _5;
    @SerializedName("package_name_apk")
    @Expose
    private String packageNameApk;
    @SerializedName("6")
    @Expose
    private String _6;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("7")
    @Expose
    private String _7;
    @SerializedName("id_user")
    @Expose
    private String idUser;
    /**
     * _8 is the index-key twin of id_user and can be reached only through get8 and set8.
     */
    @SerializedName("8")
    @Expose
    private String _8;

    public String getIdApkContent() {
        return idApkContent;
    }

    public void setIdApkContent(String idApkContent) {
        this.idApkContent = idApkContent;
    }

    public String get0() {
        return _0;
    }

    public void set0(String _0) {
        this._0 = _0;
    }

    public String getIdApk() {
        return idApk;
    }

    public void setIdApk(String idApk) {
        this.idApk = idApk;
    }

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

    public String getJudulContentApk() {
        return judulContentApk;
    }

    public void setJudulContentApk(String judulContentApk) {
        this.judulContentApk = judulContentApk;
    }

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

    public String getContentApk() {
        return contentApk;
    }

    public void setContentApk(String contentApk) {
        this.contentApk = contentApk;
    }

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    public String getImgApk() {
        return imgApk;
    }

    public void setImgApk(String imgApk) {
        this.imgApk = imgApk;
    }

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    public String getSysdate() {
        return sysdate;
    }

    public void setSysdate(String sysdate) {
        this.sysdate = sysdate;
    }

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    public String getPackageNameApk() {
        return packageNameApk;
    }

    public void setPackageNameApk(String packageNameApk) {
        this.packageNameApk = packageNameApk;
    }

    public String get6() {
        return _6;
    }

    public void set6(String _6) {
        this._6 = _6;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String get7() {
        return _7;
    }

    public void set7(String _7) {
        this._7 = _7;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String get8() {
        return _8;
    }

    public void set8(String _8) {
        this._8 = _8;
    }
    /**
     * Builds a record locally from five values only. idApkContent, idApk, packageNameApk, idUser
     * and all index-key twins stay null, so code that reads an id from such an object must handle
     * null. Gson's parsing does not call this constructor.
     */
    public Post(String judulContentApk, String contentApk, String imgApk, String sysdate, String appName) {

        this.judulContentApk = judulContentApk;
        this.contentApk = contentApk;
        this.imgApk = imgApk;
        this.sysdate = sysdate;
        this.appName = appName;
    }
}
