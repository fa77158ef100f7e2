/*
 * Keeps a static handle to the running application and pre-initializes Umeng with the configured
 * app id and channel at startup.
 */
package com.elsavo.kidsfun;

import android.app.Application;

import com.elsavo.kidsfun.utils.AarConfig;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {

    public static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;

        UMConfigure.preInit(this, AarConfig.getUmAppId(), AarConfig.getUmChannel()); // 友盟预初始化
    }
}
