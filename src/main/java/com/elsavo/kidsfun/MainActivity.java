/*
 * A Unity player activity that bridges plain-string calls to the WeChat, Umeng, Alipay and share
 * SDK wrappers. onCreate stores the instance in the static activity field, registers the WeChat
 * API and creates the Alipay helper; the Umeng helper is created lazily on first use. Results come
 * back through the static onResultListener, which hops to the UI thread and forwards login and
 * Alipay results to Unity. When AarConfig.isApp() is true, a portrait test layout with one button
 * per feature is shown, and every result is also prepended to an on-screen log.
 */
package com.elsavo.kidsfun;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elsavo.kidsfun.UnityActivity.UnityPlayerActivity;
import com.elsavo.kidsfun.ali.AliPayMain;
import com.elsavo.kidsfun.um.ShareMain;
import com.elsavo.kidsfun.um.UmengMain;
import com.elsavo.kidsfun.utils.AarConfig;
import com.elsavo.kidsfun.utils.AarUtils;
import com.elsavo.kidsfun.utils.ResultListener;
import com.umeng.socialize.UMShareAPI;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Set in onCreate and read by onResultListener, so results must only be reported after
     * onCreate has run.
     */
    static MainActivity activity;

    /**
     * Created in onCreate; wxIsInstall recreates it if it is still null.
     */
    private IWXAPI wxApi;
    /**
     * One PayReq is reused by every payment; wxPay overwrites all seven fields before each send.
     */
    private PayReq payReq = new PayReq();
    /**
     * Stays null until initUmeng runs, either from a button or from any um* or pay entry point.
     */
    private UmengMain umengUtils; // 友盟工具
    private AliPayMain aliPayMain;
    /**
     * Static so SDK helpers can report without holding the activity; the work is posted to the UI
     * thread because it touches views and the Unity player.
     */
    public static ResultListener onResultListener = new ResultListener() {
        @Override
        public void result(final int type,final String str) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AarConfig.isApp()) {
                        TextView tvError = activity.findViewById(R.id.tvError);
                        // Newest message goes on top, separated by a blank line: with "a" shown
                        // and "b" arriving, the text becomes "b\n\na".
                        tvError.setText(str + "\n\n" + tvError.getText().toString());
                    }

                    // Only codes 10000 and 10001 are forwarded to Unity; any other code is only
                    // visible in the app-mode log.
                    switch (type) {
                        case 10000: // 微信登录
                            AarUtils.SendMsgToUnity("wxLogin", str);
                            break;
                        case 10001: // 支付宝支付结果
                            AarUtils.SendMsgToUnity("aliPayResult", str);
                            // Asks the Unity player view to redraw after the payment result is
                            // delivered.
                            activity.mUnityPlayer.invalidate();
                            break;
                    }
                }
            });
        }
    };

    private void log(String log) {
        Log.e("TAG", log);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The API is created without an app id and then registered with the configured one.
        wxApi = WXAPIFactory.createWXAPI(UnityPlayerCurrentActivity(), null);
        wxApi.registerApp(AarConfig.getWxAppId());

        aliPayMain = new AliPayMain(activity);

        // 友盟 初始化需要用到的数据
        UmengMain.initShare();

        initView();
    }

    private void initView() {
        // Only app mode inflates the test layout, so tvError exists only then, which is why
        // onResultListener checks the same flag before touching it.
        if (AarConfig.isApp()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 禁用横屏
            setContentView(R.layout.activity_main);

            findViewById(R.id.tvError).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 信息合并复制
                    AarUtils.copyText(((TextView) v).getText().toString());
                    Toast.makeText(activity, "复制成功", Toast.LENGTH_LONG).show();
                }
            });

            // 微信登录
            findViewById(R.id.wxLogin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    umCheckOneLogin();
                }
            });

            // 友盟初始化
            findViewById(R.id.umInit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initUmeng();
                }
            });

            // 获取一键登录所需要的Token
            findViewById(R.id.umLogin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    umGetTokenPage(); // 弹框回调
                }
            });


            // 支付宝支付
            findViewById(R.id.aliPay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aliPayMain.payV2("");

                }
            });

            // 分享内容
            findViewById(R.id.wx).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each share button decodes a bundled icon, encodes it as PNG (quality 100 has
                    // no effect on lossless PNG) and passes the bytes with the text "666".
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.umeng_socialize_wechat);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    // 转换为byte[]
                    byte[] byteArray = stream.toByteArray();

                    shareContent("WEIXIN", "666", byteArray);
                }
            });
            findViewById(R.id.wxPyq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.umeng_socialize_wxcircle);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    // 转换为byte[]
                    byte[] byteArray = stream.toByteArray();

                    shareContent("WEIXIN_CIRCLE", "666", byteArray);
                }
            });
            findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.umeng_socialize_qq);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    // 转换为byte[]
                    byte[] byteArray = stream.toByteArray();

                    shareContent("QQ", "666", byteArray);
                }
            });
            findViewById(R.id.wb).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends to "SINA" using the same icon as the QQ button.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.umeng_socialize_qq);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    // 转换为byte[]
                    byte[] byteArray = stream.toByteArray();

                    shareContent("SINA", "666", byteArray);
                }
            });
        } else {
            // As a library module, no layout is set and no listeners are attached.
            Log.d("ModuleType", "This is a Library module");
        }
    }

    /**
     * 初始化友盟数据
     */
    public void initUmeng() {
        // Makes repeated calls harmless: a second call keeps the existing helper.
        if (umengUtils == null) {
            umengUtils = new UmengMain(activity);
        }
    }

    /**
     *  微信相关
     */
    public boolean wxIsInstall() {
        // Guards against use before onCreate has created the API.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(UnityPlayerCurrentActivity(), null);
            wxApi.registerApp(AarConfig.getWxAppId());
        }
        return wxApi.isWXAppInstalled();
    }
    public void wxLogin() { // 微信登录
        // Ensures the Umeng helper exists before the login request goes out.
        initUmeng();
        final SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope with a fixed state string.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login_state";
        wxApi.sendReq(req);
    }

    public void wxPay(String strAppid, String strPartnerid, String strPrepayid, String strPackage, String strNoncestr, String strTimestamp, String strSign) {  // 微信 支付
        payReq.appId = strAppid;
        payReq.partnerId = strPartnerid;
        payReq.prepayId = strPrepayid;
        payReq.packageValue = strPackage;
        payReq.nonceStr = strNoncestr;
        payReq.timeStamp = strTimestamp;
        payReq.sign = strSign;
        // Echoes the app id, partner id, prepay id and sign to the Unity "AndroidBridge" object
        // before the request is sent.
        UnityPlayer.UnitySendMessage("AndroidBridge", "OnAndroidMessage",
                String.format("wxPay: appId=%s | partnerId=%s | prepayId=%s| wxPaySign=%s", strAppid, strPartnerid, strPrepayid, strSign));
        wxApi.sendReq(payReq);
    }

    /**
     *  友盟相关
     */
    public void umCheckOneLogin() { // 前置查询
        // Same effect as the unconditional initUmeng calls below, since initUmeng already checks
        // for null.
        if (null == umengUtils)
            initUmeng();
        umengUtils.umCheckOneLogin();
    }
    public void umGetToken() { // 获取token 阿里
        initUmeng();
        umengUtils.umGetToken();
    }
    public void umGetTokenPage() { // 回调：getTokenResult
        initUmeng();
        umengUtils.umGetTokenPage();
    }
    public void umGetTokenPageClose() { // 取消 getTokenPage 回调 关闭dialog
        initUmeng();
        umengUtils.umGetTokenPageClose();
    }

    //阿里
    public void aliPay(String orderInfo) {// 支付宝支付
        // The Alipay helper itself was created in onCreate; this call only makes sure the Umeng
        // helper exists too.
        initUmeng();
        aliPayMain.payV2(orderInfo);
    }

    /**
     * Text-only share; passes null for the icon.
     */
    public void shareContent(String shareType, String content) {
        ShareMain.shareText(this, shareType, content,null);
    }

    /**
     * Icon-only share; passes an empty string as the text.
     */
    public void shareContent(String shareType, byte[] iconBytes) {
        ShareMain.shareText(this, shareType, "",iconBytes);
    }
    public void shareContent(String shareType, String content,byte[] iconBytes) {
        ShareMain.shareText(this, shareType, content,iconBytes);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI, which needs them to complete share and auth callbacks
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
