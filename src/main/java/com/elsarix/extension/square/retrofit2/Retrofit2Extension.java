/*
 * Entry point for the AIR runtime. createContext builds a new Retrofit2Context for any extension
 * id and publishes it in Retrofit2.context. dispose clears that slot, and initialize does nothing.
 */
package com.elsarix.extension.square.retrofit2;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Retrofit2Extension implements FREExtension
{


    /**
     * Constructor
     */
    public Retrofit2Extension()
    {
    }


    @Override
    public void initialize()
    {
    }


    @Override
    public FREContext createContext( String extId )
    {
        Retrofit2.context = new Retrofit2Context();
        return (FREContext) Retrofit2.context;
    }


    @Override
    public void dispose()
    {
        Retrofit2.context = null;
    }

}
