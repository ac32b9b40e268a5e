/*
 * Forwards debug and info messages to LogUtil under Retrofit2.ID, passing the tag, message and
 * extra arguments unchanged.
 */
package com.elsarix.extension.square.retrofit2.utils;

import com.elsarix.core.utils.LogUtil;
import com.elsarix.extension.square.retrofit2.Retrofit2;

public class Logger
{

    public static void d(String tag, String message, Object... args)
    {
        LogUtil.d( Retrofit2.ID, tag, message, args );
    }

    public static void i(String tag, String message, Object... args)
    {
        LogUtil.i( Retrofit2.ID, tag, message, args );
    }

}
