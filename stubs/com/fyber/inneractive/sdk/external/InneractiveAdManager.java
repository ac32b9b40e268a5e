/*
 * Stand-in for Digital Turbine's InneractiveAdManager (no network): keeps the consent values it is
 * given and answers its own version.
 */
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager
{

    public static Boolean gdprConsent;
    public static String gdprConsentString;
    public static String usPrivacyString;


    /**
     * A fixed string, not the real SDK's version.
     */
    public static String getVersion()
    {
        return "stand-in-1.0";
    }


    public static void setGdprConsent( boolean consent )
    {
        gdprConsent = consent;
    }


    public static void setGdprConsentString( String consentString )
    {
        gdprConsentString = consentString;
    }


    public static void setUSPrivacyString( String privacyString )
    {
        usPrivacyString = privacyString;
    }

}
