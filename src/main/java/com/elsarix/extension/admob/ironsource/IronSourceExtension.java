/*
 * AIR entry point for IronSource: createContext builds a new IronSourceContext and publishes it in
 * IronSource.context, where Errors.handleException(Throwable) finds it.
 */
package com.elsarix.extension.admob.ironsource;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class IronSourceExtension implements FREExtension
{

    @Override
    public void initialize()
    {
    }


    @Override
    public FREContext createContext( String extId )
    {
        IronSource.context = new IronSourceContext();
        return (FREContext) IronSource.context;
    }


    @Override
    public void dispose()
    {
        // Only the static reference is cleared; the context's own dispose is not called here.
        IronSource.context = null;
    }

}
