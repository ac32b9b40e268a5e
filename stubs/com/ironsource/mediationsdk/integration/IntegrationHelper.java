/*
 * Stand-in for the IronSource SDK's integration check (no network): logs the activity it checks
 * under the tag "IntegrationHelper".
 */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper
{

    public static final String TAG = "IntegrationHelper";


    /**
     * Checks no adapters, unlike the real helper.
     */
    public static void validateIntegration( Activity activity )
    {
        Log.d( TAG, "validateIntegration " + activity );
    }

}
