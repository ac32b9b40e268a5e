/*
 * Native function that reads a boolean from the first argument and passes it to the controller of
 * the DigitalTurbineContext. It returns null whether the call succeeds or fails.
 */
package com.elsarix.extension.admob.digitalturbine.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.digitalturbine.DigitalTurbineContext;
import com.elsarix.extension.admob.digitalturbine.utils.Errors;

public class SetGDPRConsentFunction implements FREFunction
{


    public SetGDPRConsentFunction()
    {
        super();
    }

    @Override
    public FREObject call( FREContext context, FREObject[] args)
    {
        FREObject r = null;

        try
        {
            DigitalTurbineContext digitalTurbineContext =  (DigitalTurbineContext) context;
            // With no argument, indexing throws; a value that is not a boolean makes getAsBool
            // throw. Either way the catch dispatches an extension:error event and the controller
            // is not called.
            boolean gdpr = args[0].getAsBool();
            digitalTurbineContext.controller().setGDPRConsent( gdpr );

        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext)context, e );
        }

        return r;
    }

}
