// Stand-in for the Unity engine's com.unity3d.player.UnityPlayer: Unity is not rebuilt here.
// Only the members that the plug-ins call; UnitySendMessage logs what the game's script would receive.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", "UnitySendMessage(" + gameObject + ", " + methodName + ", " + message + ")");
    }
}
