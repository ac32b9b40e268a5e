/*
 * Passes an integer icon size to the ad unit named by uuid and returns the wrapper's boolean
 * result to ActionScript.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.controller.AdUnitWrapper;
import io.oblatec.odeeosdk.utils.Errors;

public class SetIconSizeFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            // The size is read with getAsInt, so a value that cannot be converted throws and the
            // call returns null.
            final int size = args[1].getAsInt();
            final AdUnitWrapper adUnit = ctx.controller().getAdUnit(uuid);
            return FREObject.newObject(adUnit != null ? adUnit.setIconSize(size) : false);
        } catch (final Exception e) {
            Errors.handleException(e);
        }
        return null;
    }
}
