/*
 * Reports a Throwable by printing its stack trace while DEBUG_ENABLED is on, then, if a context
 * exists, dispatching an "extension:error" event that carries the message. The one-argument form
 * uses the SDK-wide context.
 */
package io.oblatec.odeeosdk.utils;

import com.elsarix.core.utils.IExtensionContext;

import io.oblatec.odeeosdk.OblatecSDK;

public class Errors
{
    private static final boolean DEBUG_ENABLED = true;

    public static void handleException( IExtensionContext context, Throwable error )
    {
        try
        {
            if( DEBUG_ENABLED && error != null )
            {
                error.printStackTrace();
            }

            if( context != null )
            {
                // Stays "unknown" only when error is null or getMessage throws; a non-null error
                // without a message dispatches null.
                String errorMessage = "unknown";
                try {
                    if(error != null) {
                        errorMessage = error.getMessage();
                    }
                }
                catch( Throwable e )
                {
                    // Ignore for now.
                }
                context.dispatchEvent( "extension:error", errorMessage );
            }
        }
        catch( Exception e )
        {
            // Exceptions thrown while reporting, for example from dispatchEvent, are printed here
            // instead of reaching the caller.
            e.printStackTrace();
        }
    }

    public static void handleException( Throwable error )
    {
        // With a null OblatecSDK.context, nothing is dispatched.
        handleException( OblatecSDK.context, error );
    }
}
