/*
 * Reads the build's configuration: a boolean resource and string values stored as manifest
 * meta-data under fixed "com.kidsfun.aar." keys. Each getter returns "" when App.app is not set
 * and otherwise delegates to getAppMetaData.
 */
package com.elsavo.kidsfun.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elsavo.kidsfun.App;
import com.elsavo.kidsfun.R;

public class AarConfig {
    /**
     * Reads R.bool.is_app; AarUtils uses it to decide whether messages go to Unity, and unlike the
     * other getters it has no null guard on App.app.
     */
    public static boolean isApp() {
        return App.app.getResources().getBoolean(R.bool.is_app);
    }

    /**
     * Returns "" with no App.app or for a missing key, and the value's toString otherwise. It
     * returns null when the meta-data bundle is absent or the lookup throws, so callers can get
     * either "" or null.
     */
    private static String getAppMetaData(String str) {
        if (App.app == null) {
            return "";
        }
        try {
            PackageManager packageManager = App.app.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(App.app.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                Object object = applicationInfo.metaData.get(str);
                if (object == null) {
                    return "";
                }
                // toString means a value the manifest stores as a number comes back as its digits.
                return object.toString();
            }
        } catch (Exception e) {
            Log.e("TAG", AarUtils.mGson.toJson(e));
        }
        return null;
    }

    public static String getWxAppId() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.WX_APP_ID");
    }

    public static String getWxAppSecret() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.WX_APP_SECRET");
    }

    public static String getUmAppId() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.UM_APP_KEY");
    }

    public static String getUmAppAuth() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.UM_AUTH_KEY");
    }

    public static String getQqId() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.SHARE_QQ_ID");
    }
    public static String getQqSecret() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.SHARE_QQ_SECRET");
    }
    public static String getWbId() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.SHARE_WB_ID");
    }
    public static String getWbSecret() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.SHARE_WB_SECRET");
    }
    public static String getWbUrl() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.SHARE_WB_URL");
    }

    public static String getUmChannel() {
        if (App.app == null) {
            return "";
        }
        return getAppMetaData("com.kidsfun.aar.UM_CHANNEL");
    }
}
