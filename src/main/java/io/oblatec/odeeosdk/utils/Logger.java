/*
 * Thin wrappers that forward debug and info messages, with optional values, to LogUtil under the
 * SDK identifier.
 */
package io.oblatec.odeeosdk.utils;

import com.elsarix.core.utils.LogUtil;

import io.oblatec.odeeosdk.OblatecSDK;

public class Logger
{

    public static void d( final String tag, final String message, final Object... values )
    {
        // Every message is logged under the fixed OblatecSDK.ID identifier.
        LogUtil.d( OblatecSDK.ID, tag, message, values );
    }

    /**
     * Works the same way as d, but at info level.
     */
    public static void i( final String tag, final String message, final Object... values )
    {
        LogUtil.i( OblatecSDK.ID, tag, message, values );
    }
}
