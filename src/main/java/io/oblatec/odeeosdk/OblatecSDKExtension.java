package io.oblatec.odeeosdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class OblatecSDKExtension implements FREExtension {
    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String s) {
        // Each new context replaces the shared OblatecSDK.context. The context type argument is
        // ignored.
        OblatecSDK.context = new OblatecSDKContext();
        return (FREContext) OblatecSDK.context;
    }

    @Override
    public void dispose() {
        OblatecSDK.context = null;
    }
}
