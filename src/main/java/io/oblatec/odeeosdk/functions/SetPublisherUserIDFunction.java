/*
 * Reads the first argument as the publisher user ID string and passes it to the controller's
 * setPublisherUserID, returning the wrapped result. Without a string first argument the read
 * throws, the exception reaches Errors.handleException, and the caller gets null.
 */
package io.oblatec.odeeosdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.oblatec.odeeosdk.OblatecSDKContext;
import io.oblatec.odeeosdk.utils.Errors;

public class SetPublisherUserIDFunction
        implements FREFunction
{

    @Override
    public FREObject call( FREContext freContext, FREObject[] freObjects )
    {
        FREObject result = null;

        try
        {
            OblatecSDKContext _context = (OblatecSDKContext) freContext;

            String publisherUserID = freObjects[0].getAsString();

            result = FREObject.newObject(
                    _context.controller().setPublisherUserID(publisherUserID)
            );
        }
        catch( Exception e )
        {
            Errors.handleException( e );
        }

        return result;
    }

}
