/*
 * Native function that reads a string from the first argument and passes it to the controller's
 * GDPR consent string setter. It returns null whether the call succeeds or fails.
 */
package com.elsarix.extension.admob.digitalturbine.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.digitalturbine.DigitalTurbineContext;
import com.elsarix.extension.admob.digitalturbine.utils.Errors;

public class SetGDPRConsentStringFunction implements FREFunction
{


    public SetGDPRConsentStringFunction()
    {
        super();
    }

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject r = null;

        try
        {
            DigitalTurbineContext digitalTurbineContext =  (DigitalTurbineContext) context;
            // With no argument, indexing throws; a value that is not a string makes getAsString
            // throw. Either way the error is reported through Errors.handleException and the
            // controller is not called.
            String gdpr = args[0].getAsString();
            digitalTurbineContext.controller().setGDPRConsentString( gdpr );

        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext)context, e );
        }

        return r;
    }

}
