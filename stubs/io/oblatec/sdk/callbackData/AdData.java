/*
 * Stand-in for the Oblatec ad SDK (no network): what is known of a loaded ad. No ad network is
 * asked, so no price is known and eCPM is 0.
 */
package io.oblatec.sdk.callbackData;

import io.oblatec.sdk.AdUnit;

public class AdData
{

    private final AdUnit.PlacementType _placementType;
    private final String _placementID;
    private final String _sessionID;
    private final String _country;
    private final String _transactionID;


    public AdData( AdUnit.PlacementType placementType, String placementID, String sessionID,
                   String country, String transactionID )
    {
        _placementType = placementType;
        _placementID = placementID;
        _sessionID = sessionID;
        _country = country;
        _transactionID = transactionID;
    }


    public AdUnit.PlacementType getPlacementType()
    {
        return _placementType;
    }


    public String getPlacementID()
    {
        return _placementID;
    }


    public String getSessionID()
    {
        return _sessionID;
    }


    public String getCountry()
    {
        return _country;
    }


    public String getTransactionID()
    {
        return _transactionID;
    }


    public String getCustomTag()
    {
        return null;
    }


    public double getECPM()
    {
        return 0;
    }

}
