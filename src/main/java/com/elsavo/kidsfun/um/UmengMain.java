/*
 * Wraps the Umeng SDKs: the constructor initializes the common SDK, initShare registers the share
 * platforms' keys, and the remaining methods drive one-tap phone-number login. The private init
 * builds a UMVerifyHelper with a token listener, a custom "switch_other" view and a page style.
 * The public methods call init lazily, or always in umGetTokenPage, and then call the helper.
 * Token results come back on the UI thread and go both to MainActivity.onResultListener and to
 * Unity. The helper and the activity are instance state shared by all of these methods.
 */
package com.elsavo.kidsfun.um;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.tauth.Tencent;
import com.elsavo.kidsfun.App;
import com.elsavo.kidsfun.MainActivity;
import com.elsavo.kidsfun.R;
import com.elsavo.kidsfun.utils.AarConfig;
import com.elsavo.kidsfun.utils.AarUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UmengMain {
    private void log(String str) {
        Log.e("UmengMain", str);
    }

    Handler handler = new Handler();

    private Activity activity;

    /**
     * Needs App.app set beforehand, since it supplies both the context and, through AarConfig, the
     * app key and channel from manifest meta-data.
     */
    public UmengMain(Activity activity) {
        UMConfigure.init(
                App.app,
                AarConfig.getUmAppId(),
                AarConfig.getUmChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
        );
        this.activity = activity;
    }

    /**
     * Static and separate from the constructor; every key comes from AarConfig. All three
     * platforms get the same FileProvider authority, e.g. package "com.example.app" gives
     * "com.example.app.fileprovider".
     */
    public static void initShare() {
        String strpackageName = App.app.getPackageName();

        PlatformConfig.setWeixin(AarConfig.getWxAppId(), AarConfig.getWxAppSecret());
        PlatformConfig.setWXFileProvider(strpackageName + ".fileprovider");

        PlatformConfig.setQQZone(AarConfig.getQqId(), AarConfig.getQqSecret());
        PlatformConfig.setQQFileProvider(strpackageName + ".fileprovider");

        Tencent.setIsPermissionGranted(true);

        PlatformConfig.setSinaWeibo(AarConfig.getWbId(), AarConfig.getWbSecret(), AarConfig.getWbUrl());
        PlatformConfig.setSinaFileProvider(strpackageName + ".fileprovider");
    }


    /**
     * Null until init runs; umGetTokenPage replaces it on every call.
     */
    private UMVerifyHelper umVerifyHelper;

    /**
     * Any existing helper first closes its login page before being dropped, so a page from the
     * previous setup is not left on screen.
     */
    private void init() {
        if (umVerifyHelper != null) {
            umVerifyHelper.quitLoginPage();
            umVerifyHelper = null;
        }

        UMTokenResultListener mTokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String retjson) {
                // Both callbacks post their work to the activity's UI thread before they touch the
                // login page or the listeners.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // MainActivity receives the raw JSON with code 0 before it is parsed,
                        // whatever code the JSON carries.
                        MainActivity.onResultListener.result(0, retjson);
                        final UMTokenRet tokenRet = UMTokenRet.fromJson(retjson);

                        // The login page stays open only for code "600001"
                        switch (tokenRet.getCode()) {
                            case "600001":
                                AarUtils.SendMsgToUnity("umOnTokenSuccess", retjson);
                                break;

                            default:
                                // Every code other than the one above closes the login page, yet
                                // Unity still receives the same JSON under "umOnTokenSuccess".
                                umVerifyHelper.quitLoginPage();
                                AarUtils.SendMsgToUnity("umOnTokenSuccess", retjson);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure also reports code 0 to MainActivity, so only the message content
                        // and Unity's "umOnTokenFailed" name separate it from success.
                        umVerifyHelper.quitLoginPage();
                        MainActivity.onResultListener.result(0, msg);
                        AarUtils.SendMsgToUnity("umOnTokenFailed", msg);
                    }
                });
            }
        };

        // The listener is bound here, so every getLoginToken or getVerifyToken call made through
        // this helper reports through mTokenListener.
        umVerifyHelper = UMVerifyHelper.getInstance(App.app, mTokenListener);
        umVerifyHelper.setAuthSDKInfo(AarConfig.getUmAppAuth());

        // 自定义布局
        View customAuthLayout = LayoutInflater.from(activity).inflate(R.layout.custom_auth_layout, new RelativeLayout(activity), false);
        // 添加自定义布局
        umVerifyHelper.addAuthRegistViewConfig("switch_other", new UMAuthRegisterViewConfig.Builder()
                .setRootViewId(0).setView(customAuthLayout)
                .setCustomInterface(new UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // Tapping the custom view closes the login page and tells Unity
                        // "umLoginClickOther" with an empty JSON object.
                        umVerifyHelper.quitLoginPage();
                        AarUtils.SendMsgToUnity("umLoginClickOther", "{}");
                    }
                }).build());


        // Page styling: nav bar, nav return, slogan and privacy checkbox are hidden, the bars are
        // black, and the logo is 42 by 42. The login button and page backgrounds come from the
        // drawables login and bg, and tapping the mask closes the page.
        UMAuthUIConfig config = new UMAuthUIConfig.Builder()
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#00ffff"))
                .setPrivacyTextSizeDp(12)
                .setPrivacyOperatorIndex(2)
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setNavHidden(true)
                .setSwitchAccHidden(false)
                .setNavReturnHidden(true)
                .setSloganHidden(true)
                .setDialogBottom(false)

                .setStatusBarColor(Color.BLACK)

                .setNavColor(Color.BLACK)
                .setWebNavColor(Color.BLACK)

                .setWebViewStatusBarColor(Color.BLACK)
                .setLogoOffsetY(0)
                .setLogoWidth(42)
                .setLogoHeight(42)
                .setNumberColor(Color.BLACK)
                .setNumFieldOffsetY(0)
                .setNumberSizeDp(22)
                .setLogBtnWidth(150)
                .setLogBtnMarginLeftAndRight(15)
                .setLogBtnHeight(40)
                .setLogBtnTextSizeDp(16)
                .setLogBtnOffsetY(30)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.login))
                .setPageBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg))

                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setDialogWidth(250)
                .setDialogHeight(220)
                .setScreenOrientation(0)
                .setTapAuthPageMaskClosePage(true)
                .create();

        // Applied after the custom view is registered, so both are in place before any login page
        // is requested.
        umVerifyHelper.setAuthUIConfig(config);
    }

    /**
     * Always rebuilds the helper, which closes any page already open, then requests the login page
     * with a timeout of 5000; the outcome arrives through mTokenListener.
     */
    public void umGetTokenPage() {
        init();
        umVerifyHelper.getLoginToken(activity, 5000);
    }

    /**
     * Reuses the existing helper if there is one, so its listener and UI config stay as they were.
     */
    public void umGetToken() {
        if (umVerifyHelper == null) {
            init();
        }

        umVerifyHelper.getVerifyToken(5000);
    }

    /**
     * Builds the helper on first use, then runs the environment check with argument 2.
     */
    public void umCheckOneLogin() {
        if (umVerifyHelper == null) {
            init();
        }

        umVerifyHelper.checkEnvAvailable(2);
    }

    /**
     * With no helper yet, this builds a full one only in order to call quitLoginPage on it.
     */
    public void umGetTokenPageClose() {
        if (umVerifyHelper == null) {
            init();
        }

        umVerifyHelper.quitLoginPage();
    }
}
