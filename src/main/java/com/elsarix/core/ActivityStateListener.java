/*
 * The DigitalTurbine and IronSource contexts call these methods on each registered listener, in
 * registration order. Their controllers are registered as such listeners, so a subclass overrides
 * only the callbacks it uses.
 */
package com.elsarix.core;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Receives the activity events that a context relays. Each method does nothing until a subclass
 * overrides it.
 */
public abstract class ActivityStateListener
{

    public ActivityStateListener()
    {
    }


    public void onStart()
    {
    }


    public void onRestart()
    {
    }


    public void onResume()
    {
    }


    public void onPause()
    {
    }


    public void onStop()
    {
    }


    public void onDestroy()
    {
    }


    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
    }


    public void onConfigurationChanged( Configuration newConfig )
    {
    }

}
