/*
 * Reads the first argument as the app ID string, passes it to the controller's initialise and
 * wraps the outcome. A missing or non-string argument throws, Errors.handleException receives the
 * exception, and the function returns null.
 */
package io.oblatec.odeeosdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.utils.Errors;

public class InitialiseFunction
        implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        FREObject result = null;

        try {

            OblatecSDKContext _context = (OblatecSDKContext) freContext;

            String appId = freObjects[0].getAsString();


            result = FREObject.newObject(
                    _context.controller().initialise(appId)
            );
        } catch (Exception e) {
            Errors.handleException(e);
        }

        return result;
    }

}
