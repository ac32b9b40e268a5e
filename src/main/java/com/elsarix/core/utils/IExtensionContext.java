/*
 * Errors and the static context holders use this type, so they need no host-specific context
 * class.
 */
package com.elsarix.core.utils;

import android.app.Activity;

/**
 * What an extension's code needs of its host, AIR or Unity: events out, and the current activity.
 */
public interface IExtensionContext
{

    void dispatchEvent( String code, String data );

    Activity getActivity();

}
