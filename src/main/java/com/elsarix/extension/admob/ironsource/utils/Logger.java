/*
 * Logging helpers for the IronSource code that fix the log id and leave formatting to LogUtil.
 */
package com.elsarix.extension.admob.ironsource.utils;

import com.elsarix.core.utils.LogUtil;

public class Logger
{

    public static void d(String tag, String message, Object... args)
    {
        // All messages share one log identifier; the tag tells the calling classes apart.
        LogUtil.d( "com.elsarix.admob.IronSource", tag, message, args );
    }

    public static void i(String tag, String message, Object... args)
    {
        // Same id as d, at info level.
        LogUtil.i( "com.elsarix.admob.IronSource", tag, message, args );
    }

}
