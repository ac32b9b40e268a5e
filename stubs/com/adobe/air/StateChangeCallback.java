/*
 * Stand-in for the AIR runtime's callback for activity state and configuration changes, added to
 * AndroidActivityWrapper.
 */
package com.adobe.air;

import android.content.res.Configuration;

public interface StateChangeCallback
{

    void onActivityStateChanged( AndroidActivityWrapper.ActivityState state );

    void onConfigurationChanged( Configuration newConfig );

}
