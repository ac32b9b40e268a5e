/*
 * Reads the first argument as a log level string and hands it unchanged to the controller's
 * setLogLevel, wrapping the return value. A missing or non-string argument throws;
 * Errors.handleException gets the exception, and null is returned.
 */
package io.oblatec.odeeosdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.utils.Errors;

public class SetLogLevelFunction
        implements FREFunction
{
    @Override
    public FREObject call( FREContext freContext, FREObject[] freObjects )
    {
        FREObject result = null;

        try
        {

            OblatecSDKContext _context = (OblatecSDKContext) freContext;

            String logLevel = freObjects[0].getAsString();

            result = FREObject.newObject(
                    _context.controller().setLogLevel(logLevel)
            );

        }
        catch( Exception e )
        {
            Errors.handleException(e);
        }

        return result;
    }

}
