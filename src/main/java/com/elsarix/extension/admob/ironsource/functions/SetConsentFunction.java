/*
 * FREFunction behind setConsent: it reads one boolean argument and passes it to the controller.
 */
package com.elsarix.extension.admob.ironsource.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.ironsource.IronSourceContext;
import com.elsarix.extension.admob.ironsource.utils.Errors;

/**
 * Expects args[0] to be a boolean; the setter returns null.
 */
public class SetConsentFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject r = null;

        try
        {
            // A missing argument or one that is not a boolean throws before the controller is
            // called, so nothing is set and the failure becomes an extension:error event.
            boolean consent = args[0].getAsBool();
            ((IronSourceContext) context).controller().setConsent( consent );
        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext)context, e );
        }

        // Always null, whether or not the call succeeded.
        return r;
    }

}
