/*
 * Static helpers shared by the Android side: routing "name:json" messages to Unity, checking
 * whether a package is installed, dp and pixel conversion, and copying to the clipboard. All of
 * them except SendMsgToUnity's logging rely on App.app.
 */
package com.elsavo.kidsfun.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.elsavo.kidsfun.App;
import com.unity3d.player.UnityPlayer;

public class AarUtils {
    /**
     * A single shared Gson instance, also used by ShareMain and AarConfig to serialize exceptions.
     */
    public static Gson mGson = new Gson();
    public static String PN_QQ = "com.tencent.mobileqq";

    public static void SendMsgToUnity(String fnname, String jsdata) {
        // Name and payload are joined with a colon, e.g. "umLoginClickOther:{}".
        String ret = fnname + ":" + jsdata;
        Log.e("AarUtils SendMsgToUnity", ret);
        // When the build is the app, the message is only logged; otherwise it goes to the Unity
        // object "AndroidBridge" by way of OnAndroidMessage.
        if (AarConfig.isApp()) {
        } else {
            UnityPlayer.UnitySendMessage("AndroidBridge", "OnAndroidMessage", ret);
        }
    }
    public static void SendMsgToUnityNoJson(String fnname, String info) {
        // Wraps info as {"info":"..."}, e.g. "QQ" becomes {"info":"QQ"}; Gson escapes quotes,
        // backslashes and newlines in it.
        String jsdata = "{\"info\":" + mGson.toJson(info) + "}";
        Log.e("AarUtils NoJson", fnname + ":" + jsdata);
        SendMsgToUnity(fnname, jsdata);
    }

    public static boolean checkApkExist(String packageName) {
        // A null or empty name returns false without querying the PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            App.app.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The cast truncates toward zero, e.g. 10.3 dp at density 2.0 is 20.6 and becomes 20.
     */
    public static int dpToPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.app.getResources().getDisplayMetrics()));
    }

    public static float pxToDp(int px) {
        DisplayMetrics displayMetrics = App.app.getResources().getDisplayMetrics();
        // Plain division by density, e.g. 30 px at density 1.5 gives 20.0.
        return px / displayMetrics.density;
    }

    public static void copyText(String str) {
        ClipboardManager clipboard = (ClipboardManager) App.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // From API 29 the clip carries the label "Copied Text"; earlier versions pass a null
        // label.
        ClipData clipData = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ClipData.newPlainText("Copied Text", str) : ClipData.newPlainText(null, str);
        clipboard.setPrimaryClip(clipData);
    }
}
