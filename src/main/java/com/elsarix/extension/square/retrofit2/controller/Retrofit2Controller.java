/*
 * Keeps the extension context it is built with and always answers isSupported with true.
 * IsSupportedFunction reaches this through Retrofit2Context.controller() and wraps the answer for
 * the caller.
 */
package com.elsarix.extension.square.retrofit2.controller;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IActivityResultExtensionContext;

/**
 * Answers for the Retrofit2 extension. It extends ActivityStateListener so a context can pass it
 * activity events.
 */
public class Retrofit2Controller extends ActivityStateListener
{

    public static final String TAG = Retrofit2Controller.class.getSimpleName();


    private IActivityResultExtensionContext _extContext;


    public Retrofit2Controller( IActivityResultExtensionContext context )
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

}
