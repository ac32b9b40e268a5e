/*
 * Looks up an ad unit by uuid through the controller and returns its placement id to ActionScript.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.controller.AdUnitWrapper;
import io.oblatec.odeeosdk.utils.Errors;

public class GetPlacementIdFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            final AdUnitWrapper adUnit = ctx.controller().getAdUnit(uuid);
            // An unknown uuid gives an empty string rather than null, so a missing unit can be
            // told apart from a failed call, which returns null.
            return FREObject.newObject(adUnit != null ? adUnit.placementId() : "");
        } catch (final Exception e) {
            Errors.handleException(e);
        }
        return null;
    }
}
