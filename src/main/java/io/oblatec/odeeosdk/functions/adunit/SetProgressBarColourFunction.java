/*
 * Hands a progress bar colour string to the ad unit named by uuid and returns the wrapper's
 * boolean result to ActionScript.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.controller.AdUnitWrapper;
import io.oblatec.odeeosdk.utils.Errors;

public class SetProgressBarColourFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            // The colour is passed on as given, with no parsing or checking here.
            final String colour = args[1].getAsString();
            final AdUnitWrapper adUnit = ctx.controller().getAdUnit(uuid);
            // An unknown uuid yields false; the colour is then ignored.
            return FREObject.newObject(adUnit != null ? adUnit.setProgressBarColour(colour) : false);
        } catch (final Exception e) {
            Errors.handleException(e);
        }
        return null;
    }
}
