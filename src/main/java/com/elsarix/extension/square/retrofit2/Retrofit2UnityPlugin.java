/*
 * A lazily created singleton serves Unity. It owns the controller, keeps its own listener list,
 * and answers the same isSupported, implementation and version queries as the AIR functions.
 * Activity results reach the listeners only when startActivityForResult routes the launch through
 * DispatchActivity, which hands the result back to this handler. Creating the singleton also
 * stores it in Retrofit2.context, so code reading that slot sees the Unity plugin instead of an
 * AIR context.
 */
package com.elsarix.extension.square.retrofit2;

import android.app.Activity;
import android.content.Intent;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.activities.DispatchActivity;
import com.elsarix.core.utils.IActivityResultExtensionContext;
import com.elsarix.core.utils.IActivityResultHandler;
import com.elsarix.extension.square.retrofit2.controller.Retrofit2Controller;
import com.elsarix.extension.square.retrofit2.utils.Logger;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Unity counterpart of Retrofit2Context. Events go to the Unity object "com.elsarix.Retrofit2"
 * through UnitySendMessage, and activity results come back through DispatchActivity.
 */
public class Retrofit2UnityPlugin implements IActivityResultExtensionContext, IActivityResultHandler
{

    private static final String TAG = Retrofit2UnityPlugin.class.getSimpleName();

    /**
     * Created on the first call to instance() and reused after that.
     */
    private static Retrofit2UnityPlugin _instance = null;

    public static Retrofit2UnityPlugin instance()
    {
        if (_instance == null)
        {
            _instance = new Retrofit2UnityPlugin();
            // Publishing the instance here makes it the context found in Retrofit2.context.
            // Calling the public constructor directly does not do this.
            Retrofit2.context = _instance;
        }
        return _instance;
    }

    private ArrayList<ActivityStateListener> _listeners;
    private Retrofit2Controller _controller = null;


    public Retrofit2UnityPlugin()
    {
        super();

        // The list has to exist before controller() runs, because creating the controller
        // registers it in this list.
        _listeners = new ArrayList<ActivityStateListener>();

        // The controller is built eagerly here, unlike the lazy build in Retrofit2Context.
        controller();
    }


    private Retrofit2Controller controller()
    {
        if (_controller == null)
        {
            _controller = new Retrofit2Controller( this );
            registerActivityStateListener( _controller );
        }

        return _controller;
    }


    //
    ////////////////////////////////////// METHODS
    //

    public static boolean isSupported()
    {
        Logger.d( TAG, "isSupported()" );
        // This method is static so Unity can call it without an instance. It creates the singleton
        // if needed and then asks its controller.
        return Retrofit2UnityPlugin.instance().controller().isSupported();
    }


    public String implementation()
    {
        Logger.d( TAG, "implementation()" );
        // Returns the shared constant without asking the controller.
        return Retrofit2.IMPLEMENTATION;
    }

    public String version()
    {
        Logger.d( TAG, "version()" );
        return Retrofit2.VERSION;
    }


    //
    ////////////////////////////////////// P U B L I C   I N T E R F A C E
    //

    @Override
    public void dispatchEvent( String code, String data )
    {
        try
        {
            JSONObject event = new JSONObject();
            // A null code or data value is sent as an empty string, so the JSON always carries
            // both keys.
            event.put( "code", code!=null ? code : "" );
            event.put( "data", data!=null ? data : "" );

            // UnitySendMessage calls the Dispatch method on the GameObject with this name and
            // passes the JSON text as its single string argument.
            UnityPlayer.UnitySendMessage( "com.elsarix.Retrofit2", "Dispatch", event.toString() );
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity()
    {
        // The activity Unity is currently running. This class relays only activity results to its
        // listeners, not lifecycle changes.
        return UnityPlayer.currentActivity;
    }


    @Override
    public void startActivityForResult( Intent intent, int requestCode )
    {
        try
        {
            // The handler is stored in a static field on DispatchActivity before that activity is
            // launched. Any later assignment to the field replaces this handler.
            DispatchActivity.resultHandler = this;
            Intent i = new Intent( getActivity(), DispatchActivity.class );
            // The target intent and its request code travel as extras on the DispatchActivity
            // intent, under EXTRA_INTENT and "extraRequestCode".
            i.putExtra( Intent.EXTRA_INTENT, intent );
            i.putExtra( "extraRequestCode", requestCode );
            getActivity().startActivity( i );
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
            // The contains() check keeps each listener in the list at most once, so registering it
            // twice does not duplicate its callbacks.
            if (!_listeners.contains( listener ))
            {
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
            // Removes a single occurrence. Unregistering a listener that is not in the list does
            // nothing.
            if (_listeners.contains( listener ))
            {
                _listeners.remove( listener );
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }



    //
    ////////////////////////////////////// A C T I V I T Y   R E S U L T   H A N D L E R
    //

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        try
        {
            // The try wraps the whole loop, so a listener that throws stops delivery to the
            // listeners after it.
            for( ActivityStateListener listener : _listeners )
            {
                listener.onActivityResult( requestCode, resultCode, data );
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }

    }


}
