/*
 * AIR context for Pangle that exposes isSupported and version, creates PangleController lazily and
 * sends events to ActionScript.
 */
package com.elsarix.extension.admob.pangle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.pangle.controller.PangleController;
import com.elsarix.extension.admob.pangle.functions.IsSupportedFunction;
import com.elsarix.extension.admob.pangle.functions.VersionFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * AIR context. The Pangle controller has no activity events to receive, so none are relayed.
 */
public class PangleContext extends FREContext implements IExtensionContext
{
    public static final String TAG = "PangleContext";

    /**
     * Null until controller() is first called, and again after dispose.
     */
    private PangleController _controller = null;


    @Override
    public void dispose()
    {
        // Only the controller needs disposing, since nothing was registered with the activity
        // wrapper.
        if (_controller != null)
        {
            _controller.dispose();
            _controller = null;
        }
    }


    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // A fresh map with new function objects is built on each call.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        functions.put("isSupported", new IsSupportedFunction());
        functions.put("version", new VersionFunction());

        return functions;
    }


    public PangleController controller()
    {
        if (_controller == null)
        {
            // Created without being registered for activity events, unlike the controllers of the
            // other two contexts.
            _controller = new PangleController( this );
        }

        return _controller;
    }


    @Override
    public void dispatchEvent( String code, String data )
    {
        try
        {
            // Errors from the asynchronous dispatch are ignored, so callers never see them.
            dispatchStatusEventAsync( code, data );
        }
        catch (Exception e)
        {
        }
    }

}
