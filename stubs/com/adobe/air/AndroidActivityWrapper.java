/*
 * Stand-in for the AIR runtime's AndroidActivityWrapper: holds the app's activity and hands the
 * activity's state changes, configuration changes and results to every callback added. The host
 * (here the example or a test) sets the activity and calls the three on... methods.
 */
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class AndroidActivityWrapper
{

    public enum ActivityState
    {
        STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }


    private static final AndroidActivityWrapper _instance = new AndroidActivityWrapper();

    private final List<ActivityResultCallback> _resultCallbacks = new ArrayList<>();

    private final List<StateChangeCallback> _stateCallbacks = new ArrayList<>();

    private Activity _activity;


    public static AndroidActivityWrapper GetAndroidActivityWrapper()
    {
        return _instance;
    }


    public Activity getActivity()
    {
        return _activity;
    }


    public void setActivity( Activity activity )
    {
        _activity = activity;
    }


    public void addActivityResultListener( ActivityResultCallback callback )
    {
        _resultCallbacks.add( callback );
    }


    public void removeActivityResultListener( ActivityResultCallback callback )
    {
        _resultCallbacks.remove( callback );
    }


    public void addActivityStateChangeListner( StateChangeCallback callback )
    {
        _stateCallbacks.add( callback );
    }


    public void removeActivityStateChangeListner( StateChangeCallback callback )
    {
        _stateCallbacks.remove( callback );
    }


    public void onActivityStateChanged( ActivityState state )
    {
        for (StateChangeCallback callback : new ArrayList<>( _stateCallbacks ))
        {
            callback.onActivityStateChanged( state );
        }
    }


    public void onConfigurationChanged( Configuration newConfig )
    {
        for (StateChangeCallback callback : new ArrayList<>( _stateCallbacks ))
        {
            callback.onConfigurationChanged( newConfig );
        }
    }


    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        for (ActivityResultCallback callback : new ArrayList<>( _resultCallbacks ))
        {
            callback.onActivityResult( requestCode, resultCode, data );
        }
    }

}
