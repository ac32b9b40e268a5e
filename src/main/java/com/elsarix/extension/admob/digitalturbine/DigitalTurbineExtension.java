/*
 * AIR entry point for DigitalTurbine: each createContext builds a new DigitalTurbineContext and
 * publishes it in DigitalTurbine.context, replacing any earlier one.
 */
package com.elsarix.extension.admob.digitalturbine;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class DigitalTurbineExtension implements FREExtension
{

    @Override
    public void initialize()
    {
    }


    @Override
    public FREContext createContext( String extId )
    {
        DigitalTurbine.context = new DigitalTurbineContext();
        return (FREContext) DigitalTurbine.context;
    }


    @Override
    public void dispose()
    {
        // Clears the static reference only; the context's own dispose is not called here.
        DigitalTurbine.context = null;
    }

}
