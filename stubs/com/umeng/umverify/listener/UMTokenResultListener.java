/*
 * Stand-in for the Umeng one-tap login SDK: receives each token request's JSON answer.
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
