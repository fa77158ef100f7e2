/*
 * One short test per feature of the plug-in, each through MainActivity as Unity or the test screen
 * calls it; what reaches Unity is read back from the log.
 */
package com.elsavo.kidsfun;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.elsavo.kidsfun.utils.AarUtils;
import com.elsavo.kidsfun.wxapi.WXEntryActivity;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a fresh MainActivity from start(), and Robolectric clears the log between tests,
 * so each unity() list holds only that test's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the layout is inflated and findViewById works
        // in every test.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Messages that went to Unity, or would in a game build. */
    private static List<String> unity() {
        // Runs the tasks queued on the main looper first, so anything posted there is logged
        // before the read; each call reads the whole list again, not just the new entries.
        shadowOf(App.app.getMainLooper()).idle();
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AarUtils SendMsgToUnity")) {
            sent.add(item.msg);
        }
        return sent;
    }

    /**
     * Registers a package with the shadow package manager so that checks for that name find it;
     * otherwise nothing is installed on this host.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(main.getPackageManager()).installPackage(info);
    }

    @Test
    public void screenLogsNewestFirstForwardsOnlyLoginAndPayAndCopiesOnTap() {
        // Only code 10000 is forwarded, as wxLogin:b, while code 0 only shows on screen; the
        // screen puts each entry first, followed by a blank line, so b comes before a.
        MainActivity.onResultListener.result(0, "a");
        MainActivity.onResultListener.result(10000, "b");
        TextView tvError = (TextView) main.findViewById(R.id.tvError);
        assertEquals("b\n\na\n\n", tvError.getText().toString());
        assertEquals("[wxLogin:b]", unity().toString());

        // A tap copies the whole log text; the clip label and the toast are checked below.
        tvError.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("b\n\na\n\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Text", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wxIsInstallIsFalseWithoutWeChat() {
        // Nothing is installed on the Robolectric host, so no WeChat is found.
        assertFalse(main.wxIsInstall());
    }

    @Test
    public void wxLoginReplyReachesUnityAsWxLogin() {
        // Builds the reply WeChat would send: an OK SendAuth response carrying a code, packed into
        // a bundle and addressed to this app's WXEntryActivity.
        main.wxLogin();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = main.getPackageName();
        args.targetClassName = main.getPackageName() + ".wxapi.WXEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(main, args);
        // WeChat starts the entry activity with its reply and marks it with its token.
        Intent reply = shadowOf(App.app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        // Creating the entry activity with that intent makes it handle the reply; it finishes
        // itself and passes exactly one message on to Unity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, reply).create().get();
        assertTrue(entry.isFinishing());
        List<String> sent = unity();
        assertEquals(1, sent.size());
        // The message is also the assertion text, so a failure shows what actually arrived.
        assertTrue(sent.get(0), sent.get(0).startsWith("wxLogin:{") && sent.get(0).contains("\"code\":\"auth-code\""));
    }

    @Test
    public void wxPayEchoesToUnityBeforeSending() {
        // Arguments run appId, partnerId, prepayId, package, nonce, timestamp, sign; the expected
        // echo carries only appId, partnerId, prepayId and sign, in the UnityPlayer stub's
        // object.method: message form, and index 0 means it was logged first.
        main.wxPay("app", "partner", "prepay", "Sign=WXPay", "nonce", "1", "sign");
        assertEquals("AndroidBridge.OnAndroidMessage: wxPay: appId=app | partnerId=partner | prepayId=prepay| wxPaySign=sign",
                ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
    }

    @Test
    public void oneTapLoginCallsReportTokenFailureWithoutSim() {
        // The stub helper answers getLoginToken, getVerifyToken and checkEnvAvailable with
        // onTokenFailed and does nothing on quitLoginPage, so the five calls yield three messages:
        // the environment check first, a login-token request third.
        main.initUmeng();
        main.umCheckOneLogin();
        main.umGetToken();
        main.umGetTokenPage();
        main.umGetTokenPageClose();
        List<String> sent = unity();
        assertEquals(3, sent.size());
        assertEquals("umOnTokenFailed:{\"code\":\"-1\",\"msg\":\"checkEnvAvailable: no SIM card on this host\"}", sent.get(0));
        assertTrue(sent.get(2).contains("getLoginToken"));
    }

    @Test
    public void aliPayAnswersUnpaid() throws InterruptedException {
        main.aliPay("order");
        // The payment runs on its own thread, so this polls up to 100 times at 20 ms, about two
        // seconds, until a message arrives.
        for (int i = 0; i < 100 && unity().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // "aliPayResult:" is 13 characters long; 6001 is the status the PayTask stub always
        // returns.
        assertEquals("aliPayResult:", unity().get(0).substring(0, 13));
        assertTrue(unity().get(0).contains("\"resultStatus\":\"6001\""));
    }

    @Test
    public void shareToMissingAppReportsError() {
        // WeChat is not installed here, so the stub ShareAction reports onStart and then onError
        // naming the missing package.
        main.shareContent("WEIXIN", "666");
        List<String> sent = unity();
        assertEquals("shareOnStart:{\"info\":\"WEIXIN\"}", sent.get(0));
        assertTrue(sent.get(1).startsWith("shareOnError_WEIXIN:{\"detailMessage\":\"com.tencent.mm is not installed\""));
    }

    @Test
    public void infoWithQuotesStaysValidJson() {
        // Quotes, a backslash and a newline must come out escaped; the text after the first colon
        // is parsed back as JSON and must equal the input.
        AarUtils.SendMsgToUnityNoJson("shareOnStart", "a \"b\" \\ c\n");
        String sent = unity().get(0);
        assertEquals("a \"b\" \\ c\n", JsonParser.parseString(sent.substring(sent.indexOf(':') + 1)).getAsJsonObject().get("info").getAsString());
    }

    @Test
    public void shareImageGoesToInstalledApp() {
        // With WeChat installed, the wxPyq button shares an image with the text 666 to
        // WEIXIN_CIRCLE; the stub picks image/png because an image is set.
        install("com.tencent.mm");
        main.findViewById(R.id.wxPyq).performClick();
        Intent sent = shadowOf(App.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("image/png", sent.getType());
        assertEquals("666", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("[shareOnStart:{\"info\":\"WEIXIN_CIRCLE\"}, shareOnResult:{\"info\":\"WEIXIN_CIRCLE\"}]", unity().toString());
    }

    @Test
    public void qqTextGoesStraightToQq() {
        // QQ is not installed here and the intent names a component, which the stub ShareAction
        // never sets, so QQ text is sent without that stub's install check.
        main.shareContent("QQ", "hello");
        Intent sent = shadowOf(App.app).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", sent.getComponent().getClassName());
        assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("[shareOnStart:{\"info\":\"QQ\"}, shareOnResult:{\"info\":\"QQ\"}]", unity().toString());
    }

    @Test
    public void emptyShareOrUnknownPlatformSendsNothing() {
        // Empty text and a platform name that SHARE_MEDIA lacks must give no message and start no
        // activity.
        main.shareContent("WEIXIN", "");
        main.shareContent("LINE", new byte[]{1});
        assertTrue(unity().isEmpty());
        assertNull(shadowOf(App.app).getNextStartedActivity());
    }

    @Test
    public void checkApkExistNeedsANameAndAnInstalledPackage() {
        // Null and empty names give false, as does a package not yet installed; the same name
        // gives true once it is registered.
        assertFalse(AarUtils.checkApkExist(null));
        assertFalse(AarUtils.checkApkExist(""));
        assertFalse(AarUtils.checkApkExist(AarUtils.PN_QQ));
        install(AarUtils.PN_QQ);
        assertTrue(AarUtils.checkApkExist(AarUtils.PN_QQ));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpConversionUsesDensityAndTruncates() {
        // xhdpi is density 2: 10.3 dp times 2 is 20.6 px, truncated to 20, and 30 px divided by 2
        // is 15 dp.
        assertEquals(20, AarUtils.dpToPx(10.3f));
        assertEquals(15f, AarUtils.pxToDp(30), 0f);
    }
}
