/*
 * Forwards a banner position string to the ad unit named by uuid and returns the wrapper's boolean
 * result to ActionScript.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.controller.AdUnitWrapper;
import io.oblatec.odeeosdk.utils.Errors;

public class SetBannerPositionFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            // Both arguments are read before the lookup, so a missing position fails with an
            // exception and returns null even for an unknown uuid, which would otherwise give
            // false.
            final String position = args[1].getAsString();
            final AdUnitWrapper adUnit = ctx.controller().getAdUnit(uuid);
            return FREObject.newObject(adUnit != null ? adUnit.setBannerPosition(position) : false);
        } catch (final Exception e) {
            Errors.handleException(e);
        }
        return null;
    }
}
