/*
 * FREFunction behind setMetaData, passing one string key and value to the controller.
 */
package com.elsarix.extension.admob.ironsource.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.ironsource.IronSourceContext;
import com.elsarix.extension.admob.ironsource.utils.Errors;

/**
 * Expects the key and the value as strings in args[0] and args[1]; the setter returns null.
 */
public class SetMetaDataFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject r = null;

        try
        {
            String key = args[0].getAsString();
            // Both strings are read before the controller call, so a bad args[1] leaves the
            // metadata untouched; fewer than two arguments throws ArrayIndexOutOfBoundsException,
            // which is reported through Errors.
            String value = args[1].getAsString();
            ((IronSourceContext) context).controller().setMetaData( key, value );
        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext)context, e );
        }

        return r;
    }

}
