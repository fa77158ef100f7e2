/*
 * Stand-in for the Umeng share SDK: keeps each platform's keys and FileProvider authority.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static String wxAppId, wxAppSecret, wxFileProvider;
    public static String qqId, qqSecret, qqFileProvider;
    public static String sinaId, sinaSecret, sinaRedirectUrl, sinaFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        wxAppId = appId;
        wxAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String id, String secret) {
        qqId = id;
        qqSecret = secret;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static void setSinaWeibo(String id, String secret, String redirectUrl) {
        sinaId = id;
        sinaSecret = secret;
        sinaRedirectUrl = redirectUrl;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }
}
