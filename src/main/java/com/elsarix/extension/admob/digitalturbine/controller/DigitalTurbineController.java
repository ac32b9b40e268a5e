/*
 * Wraps the static InneractiveAdManager API in an ActivityStateListener that an extension context
 * can hold. version() asks the SDK for its version string. Each of the three privacy setters logs
 * its argument through Logger and then passes it unchanged to the matching InneractiveAdManager
 * call. The controller keeps no state besides the stored context, so its methods can be called in
 * any order.
 */
package com.elsarix.extension.admob.digitalturbine.controller;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IActivityResultExtensionContext;
import com.elsarix.extension.admob.digitalturbine.utils.Logger;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public class DigitalTurbineController extends ActivityStateListener
{

    public static final String TAG = DigitalTurbineController.class.getSimpleName();


    private IActivityResultExtensionContext _extContext;


    //
    ///////////////////////////////////////////// SETUP
    //

    public DigitalTurbineController( IActivityResultExtensionContext context )
    {
        _extContext = context;
    }


    public boolean isSupported()
    {
        return true;
    }


    public void dispose ()
    {
    }


    public String version()
    {
        // The SDK is asked on every call and nothing is cached, so the string always matches the
        // library linked at run time.
        return InneractiveAdManager.getVersion();
    }


    //
    ///////////////////////////////////////////// METHODS
    //

    public void setGDPRConsent( boolean gdpr )
    {
        Logger.d( TAG, "setGDPRConsent( %b )", gdpr );
        // The flag is forwarded as is, so false is passed on rather than skipped.
        InneractiveAdManager.setGdprConsent( gdpr );
    }


    public void setGDPRConsentString( String gdpr )
    {
        Logger.d( TAG, "setGDPRConsentString( %s )", gdpr );
        InneractiveAdManager.setGdprConsentString( gdpr );
    }

    public void setUSPrivacyString( String usp )
    {
        Logger.d( TAG, "setUSPrivacyString( %s )", usp );
        InneractiveAdManager.setUSPrivacyString( usp );
    }

}
