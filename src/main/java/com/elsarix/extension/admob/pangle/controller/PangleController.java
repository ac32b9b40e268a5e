/*
 * Minimal controller that stores the extension context and reports a fixed version string and
 * support flag. It makes no SDK calls, and dispose() has nothing to release.
 */
package com.elsarix.extension.admob.pangle.controller;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IExtensionContext;

public class PangleController extends ActivityStateListener
{

    public static final String TAG = "PangleController";

    private IExtensionContext _extContext;


    //
    ////////////////////////////////////////////////////////////////////// SETUP
    //

    public PangleController( IExtensionContext context )
    {
        _extContext = context;
    }


    public String version()
    {
        return "6.2.0.7";
    }


    public boolean isSupported()
    {
        return true;
    }


    public void dispose ()
    {
    }

}
