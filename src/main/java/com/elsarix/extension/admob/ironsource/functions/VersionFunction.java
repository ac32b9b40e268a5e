/*
 * FREFunction behind version, wrapping the controller's string for ActionScript.
 */
package com.elsarix.extension.admob.ironsource.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.ironsource.IronSourceContext;
import com.elsarix.extension.admob.ironsource.utils.Errors;

/**
 * Returns the controller's version string.
 */
public class VersionFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        // Left null if anything throws, which ActionScript sees as a null result.
        FREObject r = null;

        try
        {
            r = FREObject.newObject( ((IronSourceContext) context).controller().version() );
        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext)context, e );
        }

        return r;
    }

}
