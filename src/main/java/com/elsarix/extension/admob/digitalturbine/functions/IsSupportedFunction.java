/*
 * Native function that returns true wrapped in an FREObject without asking the controller. If
 * creating the object throws, Errors.handleException reports it on the calling context and the
 * caller gets null.
 */
package com.elsarix.extension.admob.digitalturbine.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.digitalturbine.utils.Errors;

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
            r = FREObject.newObject( true );
        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext) _context, e );
        }

        return r;
    }

}
