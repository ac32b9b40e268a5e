/*
 * Reads the first argument as a boolean and passes it to the controller's setIsChildDirected,
 * wrapping whatever that returns. A missing or non-boolean argument throws into
 * Errors.handleException, and the function then returns null.
 */
package io.oblatec.odeeosdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.utils.Errors;

public class SetIsChildDirectedFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        FREObject result = null;

        try {

            OblatecSDKContext _context = (OblatecSDKContext) freContext;

            boolean isChildDirected = freObjects[0].getAsBool();

            result = FREObject.newObject(
                    _context.controller().setIsChildDirected(isChildDirected)
            );

        } catch (Exception e) {
            Errors.handleException(e);
        }

        return result;
    }

}
