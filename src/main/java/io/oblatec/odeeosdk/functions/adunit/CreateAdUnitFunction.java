/*
 * Reads an ad unit type and placement id, has the context's controller create the unit, and
 * returns the controller's result to ActionScript.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.utils.Errors;

public class CreateAdUnitFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String adUnitType = args[0].getAsString();
            final String placementId = args[1].getAsString();
            return FREObject.newObject(ctx.controller().createAdUnit(adUnitType, placementId));
        } catch (final Exception e) {
            // A context of another type or fewer than two arguments also ends here, leaving null
            // as the result.
            Errors.handleException(e);
        }
        return null;
    }
}
