/*
 * Central error path for the IronSource functions. Each of them catches any exception and passes
 * it here with its context, which prints it and sends its message to ActionScript. The
 * one-argument overload serves callers without a context at hand.
 */
package com.elsarix.extension.admob.ironsource.utils;

import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.ironsource.IronSource;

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

            // With a null context no event is sent, and the exception is only printed.
            if (context != null)
            {
                // Used as the event data only when e is null. getMessage may itself return null.
                String m = "unknown";
                try
                {
                    if (e != null)
                    {
                        // Example: an IllegalStateException with message "no ad" sends
                        // extension:error with data "no ad".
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
            // If dispatching fails, the original exception e is printed again, not ex.
            if (DEBUG_ENABLED)
            {
                e.printStackTrace();
            }
        }
    }


    /**
     * Uses the shared IronSource.context. When it is null, only the stack trace is printed.
     */
    public static void handleException( Throwable e )
    {
        Errors.handleException(IronSource.context, e );
    }

}
