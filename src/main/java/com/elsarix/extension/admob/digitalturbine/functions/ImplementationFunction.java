/*
 * Native function that returns the platform name "Android" wrapped in an FREObject. If creating
 * that object throws, the error goes to Errors.handleException with the calling context and the
 * caller gets null.
 */
package com.elsarix.extension.admob.digitalturbine.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.digitalturbine.utils.Errors;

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
            r =  FREObject.newObject( "Android" );
        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext) _context, e );
        }

        return r;
    }

}
