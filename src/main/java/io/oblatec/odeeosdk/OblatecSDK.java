/*
 * Holds fixed platform, identifier and version strings, and a static context slot set by the AIR
 * and Unity entry points.
 */
package io.oblatec.odeeosdk;

import com.elsarix.core.utils.IExtensionContext;

public class OblatecSDK
{
    public static final String IMPLEMENTATION = "Android";
    public static final String ID = "io.oblatec.OblatecSDK";
    public static final String VERSION = "1.0";

    public static IExtensionContext context = null;

}
