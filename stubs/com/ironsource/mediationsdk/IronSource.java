/*
 * Stand-in for the IronSource mediation SDK (no network): logs each call under the tag
 * "IronSource".
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

public class IronSource
{

    public static final String TAG = "IronSource";


    /**
     * Nothing is kept here; the real SDK applies consent to its networks.
     */
    public static void setConsent( boolean consent )
    {
        Log.d( TAG, "setConsent " + consent );
    }


    public static void setMetaData( String key, String value )
    {
        Log.d( TAG, "setMetaData " + key + "=" + value );
    }


    public static void onResume( Activity activity )
    {
        Log.d( TAG, "onResume " + activity );
    }


    public static void onPause( Activity activity )
    {
        Log.d( TAG, "onPause " + activity );
    }

}
