/*
 * Stand-in for the Oblatec ad SDK (no network): what is known of a shown ad. Nothing is paid
 * without an ad network, so the payable amount is 0.
 */
package io.oblatec.sdk.callbackData;

public class ImpressionData extends AdData
{

    public ImpressionData( AdData data )
    {
        super( data.getPlacementType(), data.getPlacementID(), data.getSessionID(), data.getCountry(),
               data.getTransactionID() );
    }


    public double getPayableAmount()
    {
        return 0;
    }

}
