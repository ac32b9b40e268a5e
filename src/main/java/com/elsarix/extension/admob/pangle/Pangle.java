/*
 * Static holder of the last created Pangle context, exposing only IExtensionContext methods.
 */
package com.elsarix.extension.admob.pangle;

import com.elsarix.core.utils.IExtensionContext;

public class Pangle
{

    /**
     * Set by PangleExtension.createContext, and cleared when the extension is disposed.
     */
    public static IExtensionContext context;

}
