package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.controller.AdUnitWrapper;
import io.oblatec.odeeosdk.utils.Errors;

public class LoadAdFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            // The request type is read before the lookup, so a missing second argument fails even
            // when the uuid is unknown.
            final String requestType = args[1].getAsString();
            final AdUnitWrapper adUnit = ctx.controller().getAdUnit(uuid);
            // False for an unknown uuid.
            return FREObject.newObject(adUnit != null ? adUnit.loadAd(requestType) : false);
        } catch (final Exception e) {
            Errors.handleException(e);
        }
        return null;
    }
}
