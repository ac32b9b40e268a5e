/*
 * Serves as the Unity counterpart of the AIR context: a lazily created singleton that owns one
 * controller, sends events to Unity as JSON messages and relays activity results to its listener
 * list. The constructor creates the list and then the controller, which is registered as the first
 * listener. Activities are launched through DispatchActivity with this object set as its static
 * result handler. No lifecycle-state callbacks are forwarded here, only activity results.
 */
package io.oblatec.odeeosdk;

import android.app.Activity;
import android.content.Intent;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.activities.DispatchActivity;
import com.elsarix.core.utils.IActivityResultExtensionContext;
import com.elsarix.core.utils.IActivityResultHandler;
import com.unity3d.player.UnityPlayer;

import io.oblatec.odeeosdk.controller.OblatecSDKController;
import io.oblatec.odeeosdk.utils.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class OblatecSDKUnityPlugin
        implements IActivityResultExtensionContext, IActivityResultHandler
{

    private static final String TAG = "OblatecSDKUnityPlugin";

    private OblatecSDKController _controller = null;
    private ArrayList<ActivityStateListener> _listeners;
    /**
     * Set on the first instance() call; static entry points such as isSupported go through it.
     */
    private static OblatecSDKUnityPlugin _instance;

    /**
     * Lazily created on first call and also stored as OblatecSDK.context.
     */
    public static OblatecSDKUnityPlugin instance()
    {
        if( _instance == null )
        {
            OblatecSDK.context = _instance = new OblatecSDKUnityPlugin();
        }
        return _instance;
    }

    /**
     * Constructing directly skips the OblatecSDK.context assignment that instance() performs.
     */
    public OblatecSDKUnityPlugin()
    {
        // The list must exist before controller() runs, because controller() registers the new
        // controller into it.
        _listeners = new ArrayList<ActivityStateListener>();
        controller();
    }

    private OblatecSDKController controller()
    {
        if( _controller == null )
        {
            _controller = new OblatecSDKController( this );
            registerActivityStateListener( _controller );
        }
        return _controller;
    }

    public static boolean isSupported()
    {
        Logger.d( TAG, "isSupported()" );
        // A first call from Unity creates the singleton, and with it the controller, before asking
        // for support.
        return OblatecSDKUnityPlugin.instance().controller().isSupported();
    }

    public String implementation()
    {
        Logger.d( TAG, "implementation()" );
        return OblatecSDK.IMPLEMENTATION;
    }

    public String version()
    {
        Logger.d( TAG, "version()" );
        return OblatecSDK.VERSION;
    }

    @Override
    public void dispatchEvent( String code, String info )
    {
        try
        {
            // Same string as OblatecSDK.ID, used as the receiving game object's name, with
            // Dispatch as the method.
            final String _go = "io.oblatec.OblatecSDK"; //$NON-NLS-1$
            final String _method = "Dispatch"; //$NON-NLS-1$
            JSONObject object = new JSONObject();
            // A null code or info becomes an empty string, so the message always carries both
            // keys: dispatchEvent("x", null) sends {"code":"x","data":""}.
            object.put( "code", (code != null ? code : "") );
            object.put( "data", (info != null ? info : "") );
            UnityPlayer.UnitySendMessage( _go, _method, object.toString() );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity()
    {
        return UnityPlayer.currentActivity;
    }

    @Override
    public void startActivityForResult( Intent intent, int requestCode )
    {
        try
        {
            Activity a = getActivity();
            // The handler is set before launching so DispatchActivity has a target; it is a single
            // static slot shared by every request.
            DispatchActivity.resultHandler = this;
            Intent dispatchIntent = new Intent( a, DispatchActivity.class );
            // The real intent and its request code travel inside the wrapper intent as extras
            // under these keys.
            dispatchIntent.putExtra( Intent.EXTRA_INTENT, intent );
            dispatchIntent.putExtra( "extraRequestCode", requestCode );
            a.startActivity( dispatchIntent );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public void registerActivityStateListener( ActivityStateListener listener )
    {
        try
        {
            if( !_listeners.contains( listener ) )
            {
                _listeners.add( listener );
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public void unregisterActivityStateListener( ActivityStateListener listener )
    {
        try
        {
            if( _listeners.contains( listener ) )
            {
                _listeners.remove( listener );
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        try
        {
            // Catching Throwable keeps listener errors away from the caller, but an exception
            // stops the loop, so later listeners miss that result.
            for( final ActivityStateListener listener : _listeners )
            {
                listener.onActivityResult( requestCode, resultCode, data );
            }
        }
        catch( Throwable e )
        {
            e.printStackTrace();
        }
    }

}
