package io.oblatec.odeeosdk.utils;

import com.elsarix.core.utils.LogUtil;

public class Logger
{

    public static void d( final String tag, final String message, final Object... values )
    {
        // Every message is logged under the fixed "io.oblatec.OblatecSDK" identifier.
        LogUtil.d( "io.oblatec.OblatecSDK", tag, message, values );
    }

    public static void i( final String tag, final String message, final Object... values )
    {
        LogUtil.i( "io.oblatec.OblatecSDK", tag, message, values );
    }
}
