/*
 * Static holder of the last created context; Errors.handleException(Throwable) reads it to report
 * errors.
 */
package com.elsarix.extension.admob.ironsource;

import com.elsarix.core.utils.IExtensionContext;

public class IronSource
{

    /**
     * Set by IronSourceExtension.createContext, and cleared when the extension is disposed.
     */
    public static IExtensionContext context;

}
