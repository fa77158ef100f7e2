/*
 * Stand-in for the Umeng share SDK. share() reports onStart, then sends the text and image to
 * the platform's app with ACTION_SEND and reports onResult; when that app is not installed it
 * reports onError naming it. With no platform set nothing happens.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareAction {

    private final Activity activity;
    private String text;
    private UMImage image;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shares through the platform app's own share screen, which is the only way here. */
    public ShareAction bySystem() {
        return this;
    }

    public void share() {
        if (platform == null) {
            return;
        }
        callback.onStart(platform);
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage(platform.getPackageName());
            intent.setType(image == null ? "text/plain" : "image/png");
            if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text);
            if (image != null) intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(writeImage()));
            activity.startActivity(intent);
            callback.onResult(platform);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onError(platform, new IllegalStateException(platform.getPackageName() + " is not installed"));
        } catch (IOException | RuntimeException e) {
            callback.onError(platform, e);
        }
    }

    private File writeImage() throws IOException {
        File file = new File(activity.getCacheDir(), "umeng_share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image.getBytes());
        }
        return file;
    }
}
