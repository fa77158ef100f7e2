/*
 * Stand-in for the Umeng one-tap login SDK. The real one asks the carrier for the phone number
 * of the SIM card; this host has no SIM card and no carrier, so every token and environment
 * request answers onTokenFailed with {"code","msg"} JSON, and no login page is ever shown.
 */
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.HashMap;
import java.util.Map;

public class UMVerifyHelper {

    private final UMTokenResultListener listener;
    private final Map<String, UMAuthRegisterViewConfig> customViews = new HashMap<>();
    private String authSDKInfo;
    private UMAuthUIConfig uiConfig;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
        customViews.put(name, config);
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void getLoginToken(Context context, int timeout) {
        noSim("getLoginToken");
    }

    public void getVerifyToken(int timeout) {
        noSim("getVerifyToken");
    }

    public void checkEnvAvailable(int type) {
        noSim("checkEnvAvailable");
    }

    public void quitLoginPage() {
    }

    private void noSim(String request) {
        listener.onTokenFailed("{\"code\":\"-1\",\"msg\":\"" + request + ": no SIM card on this host\"}");
    }
}
