/*
 * Forwards consent, metadata and integration checks to the IronSource SDK, and passes activity
 * resume and pause to it. Each SDK call is posted to the UI thread of the activity taken from the
 * extension context, so the calling method may return before the SDK call runs. In the setters and
 * in validateIntegration, failures while getting the activity or posting the task go to
 * Errors.handleException. The lifecycle handlers skip their call when no context is set.
 */
package com.elsarix.extension.admob.ironsource.controller;

import android.app.Activity;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.ironsource.utils.Errors;
import com.elsarix.extension.admob.ironsource.utils.Logger;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

public class IronSourceController extends ActivityStateListener
{

    public static final String TAG = IronSourceController.class.getSimpleName();

    private IExtensionContext _extContext;


    //
    ////////////////////////////////////////////////////////////////////// SETUP
    //

    public IronSourceController( IExtensionContext context )
    {
        _extContext = context;
    }


    public String version()
    {
        // A fixed string rather than a query to the SDK, so it does not change with the library
        // linked at run time.
        return "8.8.0";
    }


    public boolean isSupported()
    {
        return true;
    }


    public void dispose ()
    {
    }


    //
    ////////////////////////////////////////////////////////////////////// FUNCTIONALITY
    //

    public void setConsent( final boolean consent )
    {
        // The boolean is turned into text explicitly to fit the %s format.
        Logger.d( TAG, "setConsent( %s )", consent?"true":"false" );

        try
        {
            // consent is final so the lambda can capture it and run later on the UI thread. The
            // catch covers only getting the activity and posting the task, not errors thrown
            // inside IronSource.setConsent itself.
            _extContext.getActivity().runOnUiThread( () -> IronSource.setConsent( consent ) );
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }

    }


    public void setMetaData( final String key, final String value )
    {
        Logger.d( TAG, "setMetaData( %s, %s )", key, value );

        try
        {
            // Key and value are passed to the SDK exactly as given; nothing here checks them.
            _extContext.getActivity().runOnUiThread( () -> IronSource.setMetaData( key, value ) );
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }

    }


    public void validateIntegration()
    {
        try
        {
            final Activity activity = _extContext.getActivity();
            // The activity is read once on the calling thread, and that same reference is handed
            // to the validator inside the posted task.
            activity.runOnUiThread( () -> IntegrationHelper.validateIntegration( activity ) );
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }
    }


    //
    ////////////////////////////////////////////////////////////////////// ACTIVITY STATE LISTENER
    //


    @Override
    public void onResume()
    {
        if (_extContext!=null)
        {
            final Activity activity = _extContext.getActivity();
            // Resume is reported to IronSource with the activity held by the context, posted to
            // its UI thread in the same way as the setters.
            activity.runOnUiThread( () -> IronSource.onResume( activity ) );
        }
    }


    @Override
    public void onPause()
    {
        if (_extContext!=null)
        {
            final Activity activity = _extContext.getActivity();
            // Pause is forwarded the same way, so IronSource sees resume and pause in the order
            // the context delivers them.
            activity.runOnUiThread( () -> IronSource.onPause( activity ) );
        }
    }

}
