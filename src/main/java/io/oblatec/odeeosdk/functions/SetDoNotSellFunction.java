package io.oblatec.odeeosdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.utils.Errors;

public class SetDoNotSellFunction
        implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        FREObject result = null;

        try {

            OblatecSDKContext _context = (OblatecSDKContext) freContext;

            // Needs two arguments, the do-not-sell flag then a consent string. With fewer arguments it
            // throws, and the function returns null.
            boolean doNotSell = freObjects[0].getAsBool();
            String consentString = freObjects[1].getAsString();

            result = FREObject.newObject(
                    _context.controller().setDoNotSell(doNotSell, consentString)
            );
        } catch (Exception e) {
            Errors.handleException(e);
        }

        return result;
    }

}
