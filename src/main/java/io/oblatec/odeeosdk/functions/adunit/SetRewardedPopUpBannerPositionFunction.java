/*
 * Sets the banner position for an ad unit's rewarded pop-up, passing the position string to the
 * wrapper found by uuid and returning its boolean result.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.controller.AdUnitWrapper;
import io.oblatec.odeeosdk.utils.Errors;

public class SetRewardedPopUpBannerPositionFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            final String position = args[1].getAsString();
            final AdUnitWrapper adUnit = ctx.controller().getAdUnit(uuid);
            // Maps to setRewardedPopupBannerPosition; an unknown uuid returns false, while any
            // exception, such as a missing argument, returns null.
            return FREObject.newObject(adUnit != null ? adUnit.setRewardedPopupBannerPosition(position) : false);
        } catch (final Exception e) {
            Errors.handleException(e);
        }
        return null;
    }
}
