/*
 * Base activity for the Unity game: creates the Unity player view and shows it as the whole
 * screen. Subclasses reach the player through mUnityPlayer and the running activity through
 * UnityPlayerCurrentActivity.
 */
package com.elsavo.kidsfun.UnityActivity;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    public Activity UnityPlayerCurrentActivity() {
        return this;
    }
}
