/*
 * Stand-in for the AIR runtime's FREContext. The runtime would hand each status event to the app;
 * here it is written to the log under the tag "FREContext".
 */
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;

import java.util.Map;

public abstract class FREContext
{

    public static final String TAG = "FREContext";


    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();


    /**
     * Null until the wrapper's setActivity runs; AIR supplies its own activity.
     */
    public Activity getActivity()
    {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }


    public void dispatchStatusEventAsync( String code, String level )
    {
        Log.i( TAG, code + " " + level );
    }

}
