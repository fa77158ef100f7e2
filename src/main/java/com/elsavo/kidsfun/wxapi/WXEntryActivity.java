/*
 * Handles WeChat replies through the Umeng callback activity: it closes itself and passes any
 * authorization reply, as JSON, to the main activity's listener with code 10000, which
 * MainActivity forwards to Unity as "wxLogin".
 */
package com.elsavo.kidsfun.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.elsavo.kidsfun.MainActivity;
import com.elsavo.kidsfun.utils.AarUtils;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * NOTE: 
 * 调用者在自己的应用中的wxapi包下新建 WXEntryActivity 类，继承自WXCallbackActivity即可
 * 必须加上微信的回调Activity
 */
public class WXEntryActivity extends WXCallbackActivity {
	
    @Override
    public void onResp(BaseResp resp) {
		finish();
		if(resp instanceof SendAuth.Resp) {
			SendAuth.Resp response = (SendAuth.Resp) resp;
			// Sent whatever the errCode is, so the listener must check it in the JSON.
			String info = AarUtils.mGson.toJson(response);
			MainActivity.onResultListener.result(10000,info);
		}
    }

}
