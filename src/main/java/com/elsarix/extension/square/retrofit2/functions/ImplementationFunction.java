/*
 * Returns the constant Retrofit2.IMPLEMENTATION to the extension's caller as an FREObject string.
 * The arguments are ignored, and the context is used only to receive an error event if wrapping
 * fails. Retrofit2Test expects the answer "Android".
 */
package com.elsarix.extension.square.retrofit2.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.square.retrofit2.Retrofit2;
import com.elsarix.extension.square.retrofit2.utils.Errors;

/**
 * Returns Retrofit2.IMPLEMENTATION to the caller.
 */
public class ImplementationFunction implements FREFunction
{
    public ImplementationFunction()
    {
        super();
    }


    @Override
    public FREObject call( FREContext _context, FREObject[] args )
    {
        FREObject r = null;

        try
        {
            r =  FREObject.newObject( Retrofit2.IMPLEMENTATION );
        }
        catch (Exception e)
        {
            // On failure an error event is dispatched and the caller receives null.
            Errors.handleException( (IExtensionContext) _context, e );
        }

        return r;
    }

}
