/*
 * Asks the ad unit named by uuid to show its ad and returns the wrapper's boolean result to
 * ActionScript.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.controller.AdUnitWrapper;
import io.oblatec.odeeosdk.utils.Errors;

public class ShowAdFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            final AdUnitWrapper adUnit = ctx.controller().getAdUnit(uuid);
            // An unknown uuid returns false without calling showAd; a failed cast or missing
            // argument returns null via the catch.
            return FREObject.newObject(adUnit != null ? adUnit.showAd() : false);
        } catch (final Exception e) {
            Errors.handleException(e);
        }
        return null;
    }
}
