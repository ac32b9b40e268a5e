/*
 * Adds what extensions need to start activities for results and to receive lifecycle events
 * through ActivityStateListener; the DigitalTurbine and IronSource contexts implement it.
 */
package com.elsarix.core.utils;

import android.content.Intent;

import com.elsarix.core.ActivityStateListener;

public interface IActivityResultExtensionContext extends IExtensionContext
{

    void startActivityForResult( Intent intent, int requestCode );

    void registerActivityStateListener( ActivityStateListener listener );

    void unregisterActivityStateListener( ActivityStateListener listener );

}
