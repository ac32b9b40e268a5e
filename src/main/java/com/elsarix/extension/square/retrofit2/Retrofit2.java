/*
 * Shared constants for the extension, plus the static context slot that is set by
 * Retrofit2Extension.createContext or by Retrofit2UnityPlugin.instance().
 */
package com.elsarix.extension.square.retrofit2;

import com.elsarix.core.utils.IExtensionContext;

public class Retrofit2
{

    public static final String IMPLEMENTATION = "Android";

    public static final String VERSION = "1.0";

    public static final String ID = "com.elsarix.Retrofit2";

    public static IExtensionContext context;

}
