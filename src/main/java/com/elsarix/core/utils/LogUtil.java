/*
 * Formatting log helpers; the id becomes the Android log tag and the tag prefixes the message.
 */
package com.elsarix.core.utils;

import android.util.Log;

/**
 * Writes a formatted message to the Android log under the extension's id, prefixed with the tag.
 */
public class LogUtil
{

    public static void d( String id, String tag, String message, Object... args )
    {
        // Example: d("x", "Ctl", "n=%d", 3) logs "Ctl::n=3" at debug level under tag x; a literal
        // % in message must be written %%.
        Log.d( id, tag + "::" + String.format( message, args ) );
    }


    public static void i( String id, String tag, String message, Object... args )
    {
        Log.i( id, tag + "::" + String.format( message, args ) );
    }

}
