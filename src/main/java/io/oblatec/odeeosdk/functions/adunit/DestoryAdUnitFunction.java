/*
 * Passes an ad unit uuid to the controller's destoryAdUnit and returns its result wrapped for
 * ActionScript.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.utils.Errors;

public class DestoryAdUnitFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Stays null unless wrapping succeeds, so any exception in the try block makes the call
        // return null.
        FREObject res = null;
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            res = FREObject.newObject(ctx.controller().destoryAdUnit(uuid));
        } catch (Exception e) {
            Errors.handleException(e);
        }
        return res;
    }
}
