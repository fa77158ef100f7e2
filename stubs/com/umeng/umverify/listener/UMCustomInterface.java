/*
 * Stand-in for the Umeng one-tap login SDK: a tap on a custom view of the login page.
 */
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
