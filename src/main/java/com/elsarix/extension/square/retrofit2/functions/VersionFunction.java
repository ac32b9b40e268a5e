/*
 * Returns the Retrofit2.VERSION string as an FREObject without touching the controller, so the
 * answer does not depend on the context's state. The context is used only to report an exception
 * through Errors. Retrofit2Test compares the result with the same field.
 */
package com.elsarix.extension.square.retrofit2.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.square.retrofit2.Retrofit2;
import com.elsarix.extension.square.retrofit2.utils.Errors;

/**
 * Returns Retrofit2.VERSION to the caller.
 */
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
            r = FREObject.newObject( Retrofit2.VERSION );
        }
        catch (Exception e)
        {
            // A failure leaves r null, so the caller receives null alongside the error event.
            Errors.handleException( (IExtensionContext) _context, e );
        }

        return r;
    }

}
