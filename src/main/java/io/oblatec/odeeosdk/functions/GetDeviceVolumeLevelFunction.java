/*
 * Answers getDeviceVolumeLevel by casting the context to OblatecSDKContext, fetching the lazily
 * built controller and wrapping its volume value in an FREObject. Any exception goes to
 * Errors.handleException, and the call returns null.
 */
package io.oblatec.odeeosdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.utils.Errors;

public class GetDeviceVolumeLevelFunction
        implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        FREObject result = null;

        try {
            result = FREObject.newObject(
                    ((OblatecSDKContext) freContext).controller()
                            .getDeviceVolumeLevel()
            );
        } catch (Exception e) {
            Errors.handleException(e);
        }

        return result;
    }

}
