/*
 * Forwards an icon position string plus integer x and y offsets to the ad unit named by uuid,
 * returning the wrapper's boolean result to ActionScript.
 */
package io.oblatec.odeeosdk.functions.adunit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.controller.AdUnitWrapper;
import io.oblatec.odeeosdk.utils.Errors;

public class SetIconPositionFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            final OblatecSDKContext ctx = (OblatecSDKContext) context;
            final String uuid = args[0].getAsString();
            final String position = args[1].getAsString();
            // All four arguments must be present and the offsets convertible to int; otherwise the
            // exception path returns null.
            final int offsetX = args[2].getAsInt();
            final int offsetY = args[3].getAsInt();
            final AdUnitWrapper adUnit = ctx.controller().getAdUnit(uuid);
            // False means no unit has this uuid.
            return FREObject.newObject(adUnit != null ? adUnit.setIconPosition(position, offsetX, offsetY) : false);
        } catch (final Exception e) {
            Errors.handleException(e);
        }
        return null;
    }
}
