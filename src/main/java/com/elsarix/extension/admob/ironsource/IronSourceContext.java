/*
 * Connects the IronSource extension to AIR. The ActionScript calls listed in getFunctions reach
 * IronSourceController through controller(), which creates it on first use and adds it to
 * _listeners. Lifecycle states, activity results and configuration changes from
 * AndroidActivityWrapper are forwarded to every entry of _listeners. dispatchEvent carries events,
 * including extension:error from Errors, back to ActionScript. dispose detaches from the wrapper
 * and disposes the controller.
 */
package com.elsarix.extension.admob.ironsource;

import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IActivityResultExtensionContext;
import com.elsarix.extension.admob.ironsource.controller.IronSourceController;
import com.elsarix.extension.admob.ironsource.functions.IsSupportedFunction;
import com.elsarix.extension.admob.ironsource.functions.SetConsentFunction;
import com.elsarix.extension.admob.ironsource.functions.SetMetaDataFunction;
import com.elsarix.extension.admob.ironsource.functions.ValidateIntegrationFunction;
import com.elsarix.extension.admob.ironsource.functions.VersionFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * AIR context. It registers with the activity wrapper for results and state changes and relays
 * both to every registered ActivityStateListener.
 */
public class IronSourceContext extends FREContext
    implements IActivityResultExtensionContext, ActivityResultCallback,
               StateChangeCallback
{
    public static final String TAG = "IronSourceContext";

    /**
     * Kept so dispose unregisters from the same wrapper it registered with; cleared afterwards so
     * a second dispose skips that step.
     */
    private AndroidActivityWrapper _aaw = null;

    /**
     * Null until the first function call reaches controller(), and again after dispose.
     */
    private IronSourceController _controller = null;

    /**
     * Listeners in registration order; contains and remove compare by equals.
     */
    private ArrayList<ActivityStateListener> _listeners;


    /**
     * Constructor
     */
    public IronSourceContext()
    {
        super();

        // Registering in the constructor starts callbacks as soon as the context exists, before
        // any controller is created.
        _aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
        // These registrations make the wrapper call onActivityResult, onActivityStateChanged and
        // onConfigurationChanged on this object.
        _aaw.addActivityResultListener( this );
        _aaw.addActivityStateChangeListner( this );

        _listeners = new ArrayList<ActivityStateListener>();
    }


    /**
     * Listeners are cleared before the controller is disposed, so the controller gets no further
     * events once disposal starts.
     */
    @Override
    public void dispose()
    {
        // Once _listeners is null, register and unregister calls throw inside their try blocks and
        // only print the exception.
        if (_listeners!=null)
        {
            _listeners.clear();
            _listeners = null;
        }

        if (_aaw != null)
        {
            // Both wrapper callbacks added in the constructor are removed here.
            _aaw.removeActivityResultListener( this );
            _aaw.removeActivityStateChangeListner( this );
            _aaw = null;
        }

        if (_controller != null)
        {
            // Disposed after the listeners are gone; a later controller() call would create a
            // fresh controller.
            _controller.dispose();
            _controller = null;
        }
    }


    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // The keys are the function names callable from ActionScript. A new FREFunction has no
        // effect until it is added here.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        // Every call builds a new map and new function objects; the function classes keep no state
        // of their own and reach the controller through the context.
        functions.put("isSupported", new IsSupportedFunction());
        functions.put("version", new VersionFunction());
        functions.put("setConsent", new SetConsentFunction());
        functions.put("setMetaData", new SetMetaDataFunction());
        functions.put("validateIntegration", new ValidateIntegrationFunction());


        return functions;
    }


    //
    //      C O N T R O L L E R
    //

    public IronSourceController controller()
    {
        // Created lazily on first use and registered only once. It receives activity events from
        // then on, not earlier ones.
        if (_controller == null)
        {
            _controller = new IronSourceController( this );
            // Registered once, when it is created; the duplicate check in
            // registerActivityStateListener also guards against a second entry.
            registerActivityStateListener( _controller );
        }

        return _controller;
    }



    //
    //      A C T I V I T Y   R E S U L T   L I S T E N E R
    //

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // Delivered to listeners in registration order.
        for( ActivityStateListener listener : _listeners )
        {
            // Every listener receives the same Intent object, whatever its request code.
            listener.onActivityResult( requestCode, resultCode, data );
        }
    }



    //
    //      A C T I V I T Y   S T A T E   L I S T E N E R
    //

    @Override
    public void onActivityStateChanged( AndroidActivityWrapper.ActivityState state )
    {
        // The switch is evaluated per listener, so all listeners get the same mapped callback in
        // list order.
        for( ActivityStateListener listener : _listeners )
        {
            // States other than the six handled ones are ignored.
            switch (state)
            {
                case DESTROYED:
                    listener.onDestroy();
                    break;
                case RESTARTED:
                    listener.onRestart();
                    break;
                case RESUMED:
                    listener.onResume();
                    break;
                case PAUSED:
                    listener.onPause();
                    break;
                case STOPPED:
                    listener.onStop();
                    break;
                case STARTED:
                    listener.onStart();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Arrives through StateChangeCallback, separately from the state switch.
     */
    @Override
    public void onConfigurationChanged( Configuration newConfig )
    {
        for( ActivityStateListener listener : _listeners )
        {
            // Passed to every listener unchanged.
            listener.onConfigurationChanged( newConfig );
        }
    }



    //
    //      H E L P E R    M E T H O D S
    //

    @Override
    public void dispatchEvent( String code, String data )
    {
        try
        {
            // Asynchronous dispatch. Failures are swallowed, so callers never see an exception
            // from here.
            dispatchStatusEventAsync( code, data );
        }
        catch (Exception e)
        {
        }
    }


    /**
     * Uses FREContext's getActivity, which also fulfils IExtensionContext.getActivity.
     */
    @Override
    public void startActivityForResult( Intent intent, int requestCode )
    {
        try
        {
            // Exceptions are printed, not thrown to the caller.
            getActivity().startActivityForResult( intent, requestCode );
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }



    @Override
    public void registerActivityStateListener( ActivityStateListener listener )
    {
        try
        {
            // Duplicate registrations are ignored, so each listener gets each event once.
            if (!_listeners.contains( listener ))
            {
                // Example: registering the controller a second time finds it with contains and
                // adds nothing.
                _listeners.add( listener );
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }



    @Override
    public void unregisterActivityStateListener( ActivityStateListener listener )
    {
        try
        {
            // Unregistering an unknown listener does nothing.
            if (_listeners.contains( listener ))
            {
                // remove(Object) drops the first entry equal to the listener; duplicates are never
                // added, so that is the only one.
                _listeners.remove( listener );
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


}
