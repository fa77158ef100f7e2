/*
 * Stand-in for the Unity engine's player view, which the game build supplies. It is an empty
 * FrameLayout, and UnitySendMessage only logs the call under the tag "UnityPlayer" instead of
 * reaching a scene object.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + ": " + message);
    }
}
