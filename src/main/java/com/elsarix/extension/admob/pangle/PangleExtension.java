/*
 * AIR entry point for Pangle: each createContext builds a fresh PangleContext and stores it in
 * Pangle.context, replacing any earlier one.
 */
package com.elsarix.extension.admob.pangle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class PangleExtension implements FREExtension
{

    @Override
    public void initialize()
    {
    }


    @Override
    public FREContext createContext( String extId )
    {
        Pangle.context = new PangleContext();
        return (FREContext) Pangle.context;
    }


    @Override
    public void dispose()
    {
        // Clears the static field only; the context's dispose is not called here.
        Pangle.context = null;
    }

}
