/*
 * Static holder of the last created context, exposing only the IExtensionContext methods.
 */
package com.elsarix.extension.admob.digitalturbine;

import com.elsarix.core.utils.IExtensionContext;

public class DigitalTurbine
{

    /**
     * Set by DigitalTurbineExtension.createContext, and cleared when the extension is disposed.
     */
    public static IExtensionContext context;

}
