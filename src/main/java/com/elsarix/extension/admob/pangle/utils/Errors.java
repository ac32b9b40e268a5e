/*
 * Turns an exception raised inside an extension function into an "extension:error" event on the
 * given context, with the throwable's message as data, after printing the stack trace. A null
 * context skips the event. A failure while dispatching is caught here, so the calling function
 * still returns normally.
 */
package com.elsarix.extension.admob.pangle.utils;

import com.elsarix.core.utils.IExtensionContext;

/**
 * Reports exceptions to the extension as "extension:error" events.
 */
public class Errors
{

    private static final boolean DEBUG_ENABLED = true;


    public static void handleException( IExtensionContext context, Throwable e )
    {
        try
        {
            // DEBUG_ENABLED is a constant true, so stack traces always print.
            if (DEBUG_ENABLED)
            {
                e.printStackTrace();
            }

            if (context != null)
            {
                // Used as the event data only when e is null. getMessage may itself return null.
                String m = "unknown";
                try
                {
                    if (e != null)
                    {
                        // Reading the message sits in its own try, so if getMessage throws, m
                        // keeps "unknown" and the event is still dispatched.
                        m = e.getMessage();
                    }
                }
                catch (Throwable e2)
                {
                }

                context.dispatchEvent( "extension:error", m );
            }
        }
        catch (Exception ex)
        {
            if (DEBUG_ENABLED)
            {
                e.printStackTrace();
            }
        }
    }

}
