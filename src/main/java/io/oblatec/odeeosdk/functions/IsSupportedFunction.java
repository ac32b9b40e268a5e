/*
 * Wraps the controller's isSupported answer for ActionScript; calling it also creates the
 * controller if no earlier function did. Failures go to the Errors.handleException overload that
 * takes the context, and the call returns null.
 */
package io.oblatec.odeeosdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.utils.Errors;

public class IsSupportedFunction
        implements FREFunction
{
    @Override
    public FREObject call( FREContext freContext, FREObject[] freObjects )
    {
        FREObject result = null;

        try
        {
            result = FREObject.newObject(
                    ((OblatecSDKContext) freContext).controller()
                            .isSupported()
            );

        }
        catch( Exception e )
        {
            Errors.handleException((IExtensionContext)freContext, e);
        }

        return result;
    }

}
