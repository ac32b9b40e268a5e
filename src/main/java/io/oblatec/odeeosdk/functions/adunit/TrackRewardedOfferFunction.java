/*
 * Calls trackRewardedOffer on the ad unit found by uuid and returns the wrapper's boolean result
 * to ActionScript.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.controller.AdUnitWrapper;
import io.oblatec.odeeosdk.utils.Errors;

public class TrackRewardedOfferFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            final AdUnitWrapper adUnit = ctx.controller().getAdUnit(uuid);
            // With no unit for the uuid nothing is tracked and false is returned; exceptions
            // return null instead, after being passed to Errors.handleException.
            return FREObject.newObject(adUnit != null ? adUnit.trackRewardedOffer() : false);
        } catch (final Exception e) {
            Errors.handleException(e);
        }
        return null;
    }
}
