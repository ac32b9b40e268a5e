/*
 * Stand-in for Unity's UnityPlayer: the current activity, and UnitySendMessage, which writes what
 * Unity would receive to the log under the tag "UnityPlayer".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer
{

    public static final String TAG = "UnityPlayer";

    /**
     * Null until assigned here; Unity's player sets it.
     */
    public static Activity currentActivity;


    public static void UnitySendMessage( String gameObject, String method, String message )
    {
        Log.i( TAG, gameObject + "." + method + " " + message );
    }

}
