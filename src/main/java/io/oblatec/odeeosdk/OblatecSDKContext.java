/*
 * Serves as the AIR extension context: on construction it subscribes to the AIR activity wrapper
 * for activity results and lifecycle changes, then fans each callback out, in registration order,
 * to its own listener list. getFunctions maps the ActionScript function names to handler objects,
 * which reach the native logic through controller(). The controller is built lazily on the first
 * controller() call and only then registered as a listener, so lifecycle events before that point
 * reach no one. dispose undoes the wrapper subscription, empties the list and disposes the
 * controller.
 */
package io.oblatec.odeeosdk;

import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IActivityResultExtensionContext;

import io.oblatec.odeeosdk.controller.OblatecSDKController;
import io.oblatec.odeeosdk.functions.GetDeviceVolumeLevelFunction;
import io.oblatec.odeeosdk.functions.GetPublisherUserIDFunction;
import io.oblatec.odeeosdk.functions.ImplementationFunction;
import io.oblatec.odeeosdk.functions.InitialiseFunction;
import io.oblatec.odeeosdk.functions.IsInitialisedFunction;
import io.oblatec.odeeosdk.functions.IsSupportedFunction;
import io.oblatec.odeeosdk.functions.SetDoNotSellFunction;
import io.oblatec.odeeosdk.functions.SetIsChildDirectedFunction;
import io.oblatec.odeeosdk.functions.SetLogLevelFunction;
import io.oblatec.odeeosdk.functions.SetPublisherUserIDFunction;
import io.oblatec.odeeosdk.functions.VersionFunction;
import io.oblatec.odeeosdk.functions.adunit.CreateAdUnitFunction;
import io.oblatec.odeeosdk.functions.adunit.DestoryAdUnitFunction;
import io.oblatec.odeeosdk.functions.adunit.GetPlacementIdFunction;
import io.oblatec.odeeosdk.functions.adunit.IsAdAvailableFunction;
import io.oblatec.odeeosdk.functions.adunit.LoadAdFunction;
import io.oblatec.odeeosdk.functions.adunit.RemoveAdFunction;
import io.oblatec.odeeosdk.functions.adunit.SetBannerPositionFunction;
import io.oblatec.odeeosdk.functions.adunit.SetIconPositionFunction;
import io.oblatec.odeeosdk.functions.adunit.SetIconSizeFunction;
import io.oblatec.odeeosdk.functions.adunit.SetProgressBarColourFunction;
import io.oblatec.odeeosdk.functions.adunit.SetRewardedPopUpBannerPositionFunction;
import io.oblatec.odeeosdk.functions.adunit.SetRewardedPopUpIconPositionFunction;
import io.oblatec.odeeosdk.functions.adunit.SetRewardedPopUpTypeFunction;
import io.oblatec.odeeosdk.functions.adunit.ShowAdFunction;
import io.oblatec.odeeosdk.functions.adunit.TrackRewardedOfferFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements both the AIR wrapper callbacks and the shared extension-context interface, so one
 * object receives platform events and is also what the controller is built with.
 */
public class OblatecSDKContext
        extends FREContext
        implements IActivityResultExtensionContext, ActivityResultCallback, StateChangeCallback
{
    public static final String TAG = "OblatecSDKContext";

    /**
     * Null until controller() first runs and again after dispose, so a controller() call after
     * dispose would build a fresh controller.
     */
    private OblatecSDKController _controller = null;
    /**
     * Duplicates are kept out by registerActivityStateListener; dispose sets this to null.
     */
    private ArrayList<ActivityStateListener> _listeners;
    /**
     * Kept so dispose can unsubscribe from the same wrapper the constructor subscribed to.
     */
    private AndroidActivityWrapper _aaw;

    public OblatecSDKContext()
    {
        // Fetched through a static getter; subscribing here ties this context to the wrapper's
        // result and state callbacks until dispose.
        _aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
        _aaw.addActivityResultListener( this );
        _aaw.addActivityStateChangeListner( this );
        _listeners = new ArrayList<ActivityStateListener>();
    }

    @Override
    public void dispose()
    {
        // Each block nulls its field after cleanup, so a second dispose call finds nothing to do.
        if( _listeners != null )
        {
            _listeners.clear();
            _listeners = null;
        }

        if( _aaw != null )
        {
            _aaw.removeActivityResultListener( this );
            _aaw.removeActivityStateChangeListner( this );
            _aaw = null;
        }

        // The controller is disposed after the wrapper subscription is removed and the listener
        // list is gone, so no callback reaches it mid-teardown.
        if( _controller != null )
        {
            _controller.dispose();
            _controller = null;
        }
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        // A fresh map with new handler instances is built on every call; the keys are the exact
        // names the ActionScript side invokes.
        Map<String, FREFunction> functionMap = new HashMap();

        // common functions
        functionMap.put("isSupported", new IsSupportedFunction());
        functionMap.put("version", new VersionFunction());
        functionMap.put("implementation", new ImplementationFunction());
        functionMap.put("setLogLevel", new SetLogLevelFunction());
        functionMap.put("initialise", new InitialiseFunction());
        functionMap.put("isInitialised", new IsInitialisedFunction());
        functionMap.put("setPublisherUserID", new SetPublisherUserIDFunction());
        functionMap.put("getPublisherUserID", new GetPublisherUserIDFunction());
        functionMap.put("getDeviceVolumeLevel", new GetDeviceVolumeLevelFunction());
        functionMap.put("setDoNotSell", new SetDoNotSellFunction());
        functionMap.put("setIsChildDirected", new SetIsChildDirectedFunction());
        // Ad unit creation and destruction sit with the common functions; the per-unit calls below
        // carry the adUnit_ prefix.
        functionMap.put("createAdUnit", new CreateAdUnitFunction());
        functionMap.put("destroyAdUnit", new DestoryAdUnitFunction());

        // adunit functions
        functionMap.put("adUnit_getPlacementId", new GetPlacementIdFunction());
        functionMap.put("adUnit_isAdAvailable", new IsAdAvailableFunction());
        functionMap.put("adUnit_showAd", new ShowAdFunction());
        functionMap.put("adUnit_loadAd", new LoadAdFunction());
        functionMap.put("adUnit_removeAd", new RemoveAdFunction());
        functionMap.put("adUnit_setIconPosition", new SetIconPositionFunction());
        functionMap.put("adUnit_setIconSize", new SetIconSizeFunction());
        functionMap.put("adUnit_setBannerPosition", new SetBannerPositionFunction());
        functionMap.put("adUnit_setProgressBarColour", new SetProgressBarColourFunction());
        functionMap.put("adUnit_setRewardedPopUpType", new SetRewardedPopUpTypeFunction());
        functionMap.put("adUnit_setRewardedPopUpBannerPosition", new SetRewardedPopUpBannerPositionFunction());
        functionMap.put("adUnit_setRewardedPopUpIconPosition", new SetRewardedPopUpIconPositionFunction());
        functionMap.put("adUnit_trackRewardedOffer", new TrackRewardedOfferFunction());

        return functionMap;
    }

    public OblatecSDKController controller()
    {
        // Lazy creation: the first call builds the controller around this context and registers it
        // once, since later calls see a non-null field.
        if( _controller == null )
        {
            _controller = new OblatecSDKController( this );
            registerActivityStateListener( _controller );
        }
        return _controller;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Passes the result unchanged to every registered listener in list order.
        for( ActivityStateListener asl : _listeners )
        {
            asl.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state)
    {
        // For each listener the wrapper state picks one callback; a state with no case here calls
        // nothing.
        for( ActivityStateListener asl : _listeners )
        {
            switch( state )
            {
                case STARTED:
                    asl.onStart();
                    break;
                case STOPPED:
                    asl.onStop();
                    break;
                case PAUSED:
                    asl.onPause();
                    break;
                case RESTARTED:
                    asl.onRestart();
                    break;
                case DESTROYED:
                    asl.onDestroy();
                    break;
                case RESUMED:
                    asl.onResume();
                    break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Configuration changes go to every listener as-is.
        for( ActivityStateListener asl : _listeners )
            asl.onConfigurationChanged(configuration);
    }

    @Override
    public void dispatchEvent(String code, String info)
    {
        // Any exception from the async dispatch is discarded, so a failed event send is silent to
        // both sides.
        try {
            dispatchStatusEventAsync(code, info);
        }
        catch (Exception e) {}
    }

    @Override
    public void startActivityForResult( Intent intent, int requestCode )
    {
        try
        {
            // Launches directly on the AIR activity; the result comes back through the wrapper to
            // onActivityResult above. Failures are only printed.
            getActivity().startActivityForResult( intent, requestCode );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public void registerActivityStateListener(ActivityStateListener listener)
    {
        try
        {
            // The contains check keeps one entry per listener, so registering the same object
            // twice still gives one callback per event.
            if( !_listeners.contains(listener) )
            {
                _listeners.add(listener);
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public void unregisterActivityStateListener(ActivityStateListener listener)
    {
        try
        {
            // Removing a listener that was never registered does nothing.
            if( _listeners.contains(listener) )
            {
                _listeners.remove(listener);
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }
}
