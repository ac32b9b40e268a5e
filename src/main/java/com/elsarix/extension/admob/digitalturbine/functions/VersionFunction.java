/*
 * Native function that returns the controller's version string as an FREObject. controller()
 * belongs to DigitalTurbineContext, so on any other context type the cast throws
 * ClassCastException. That error is reported and null is returned.
 */
package com.elsarix.extension.admob.digitalturbine.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.digitalturbine.DigitalTurbineContext;
import com.elsarix.extension.admob.digitalturbine.utils.Errors;

public class VersionFunction implements FREFunction
{
    public VersionFunction()
    {
        super();
    }


    @Override
    public FREObject call( FREContext _context, FREObject[] args )
    {
        FREObject r = null;

        try
        {
            DigitalTurbineContext digitalTurbineContext =  (DigitalTurbineContext) _context;
            // The string comes from the controller, which in turn asks the SDK, so no version is
            // stored on this side.
            r = FREObject.newObject( digitalTurbineContext.controller().version() );
        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext) _context, e );
        }

        return r;
    }

}
