/*
 * Reports whether the extension is supported by casting the incoming context to Retrofit2Context
 * and wrapping its controller's isSupported answer, which the controller fixes at true. A context
 * of another type makes the cast throw, so the call returns null and an error event goes out
 * through Errors.
 */
package com.elsarix.extension.square.retrofit2.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.square.retrofit2.Retrofit2Context;
import com.elsarix.extension.square.retrofit2.utils.Errors;

/**
 * Answers the controller's isSupported.
 */
public class IsSupportedFunction implements FREFunction
{
    public IsSupportedFunction()
    {
        super();
    }


    @Override
    public FREObject call( FREContext _context, FREObject[] args )
    {
        FREObject r = null;

        try
        {
            Retrofit2Context context = (Retrofit2Context) _context;
            r = FREObject.newObject( context.controller().isSupported() );
        }
        catch (Exception e)
        {
            // Any failure gives a null return plus an error event through the context.
            Errors.handleException( (IExtensionContext) _context, e );
        }

        return r;
    }

}
