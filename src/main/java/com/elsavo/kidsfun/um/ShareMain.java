/*
 * Shares text, an image, or both to a named platform and reports progress to Unity as
 * shareOnStart, shareOnResult, shareOnError_ and shareOnCancel messages through AarUtils. Plain QQ
 * text with no image goes straight to the QQ app through an explicit ACTION_SEND intent. Every
 * other request goes through a Umeng ShareAction that reports back through the single static
 * shareListener.
 */
package com.elsavo.kidsfun.um;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.elsavo.kidsfun.utils.AarUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareMain {
    private static void log(String str) {
        Log.e("ShareMain", str);
    }

    /**
     * Shared by every ShareAction built below; each callback forwards the platform name as the
     * info field, e.g. onStart for WEIXIN sends shareOnStart with {"info":"WEIXIN"}.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            AarUtils.SendMsgToUnityNoJson("shareOnStart", share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            AarUtils.SendMsgToUnityNoJson("shareOnResult", share_media.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            throwable.printStackTrace();
            // The platform is folded into the message name, e.g. "shareOnError_QQ", and the
            // Throwable itself is serialized to JSON with Gson.
            AarUtils.SendMsgToUnity("shareOnError_" + share_media.toString(), AarUtils.mGson.toJson(throwable));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            AarUtils.SendMsgToUnityNoJson("shareOnCancel", share_media.toString());
        }
    };

    public static void shareText(Activity activity, String shareType, String text, byte[] bytes) {
        // Nothing to share: returns without sending any message to Unity.
        if ((text == null || text.isEmpty()) && bytes == null) {
            return;
        }
        boolean noText = text == null || text.isEmpty();
        // The direct intent path is taken only for "QQ" with non-empty text and no image bytes; a
        // QQ share that includes an image falls through to ShareAction.
        if ("QQ".equals(shareType) && !noText && bytes == null) {
            try {
                AarUtils.SendMsgToUnityNoJson("shareOnStart", shareType);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                shareIntent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                activity.startActivity(shareIntent);
                // Sent as soon as startActivity returns, so it means the QQ screen was launched,
                // not that the user finished sharing.
                AarUtils.SendMsgToUnityNoJson("shareOnResult", shareType);
            } catch (Exception e) {
                // startActivity throws ActivityNotFoundException when no activity matches the
                // explicit component, and that is reported here as shareOnError_QQ.
                AarUtils.SendMsgToUnity("shareOnError_" + shareType, AarUtils.mGson.toJson(e));
            }
        } else {
            // Text and image are attached independently, so a share can carry both.
            ShareAction shareAction = new ShareAction(activity);
            if (!noText) shareAction.withText(text);
            if (bytes != null) shareAction.withMedia(new UMImage(activity, bytes));
            // Only these four names set a platform; any other value leaves the ShareAction with no
            // platform before share().
            switch (shareType) {
                case "WEIXIN": {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    break;
                }
                case "WEIXIN_CIRCLE": {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                }
                case "QQ": {
                    shareAction.setPlatform(SHARE_MEDIA.QQ);
                    break;
                }
                case "SINA": {
                    shareAction.setPlatform(SHARE_MEDIA.SINA);
                    break;
                }
            }
            shareAction.setCallback(shareListener).bySystem().share();
        }
    }
}
