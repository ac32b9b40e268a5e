/*
 * Drives DigitalTurbineExtension's functions by name through Host and checks their effects on
 * InneractiveAdManager's static fields and on the "extension:error" event read back from the
 * FREContext log. setUp starts the host activity before building the context.
 */
package com.elsarix.extension.admob.digitalturbine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.elsarix.test.Host;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DigitalTurbineTest
{
    private FREContext context;


    @Before
    public void setUp()
    {
        Host.start();
        context = new DigitalTurbineExtension().createContext( null );
    }


    @Test
    public void versionComesFromTheSdk() throws Exception
    {
        // The expected version is read from InneractiveAdManager itself rather than fixed, so the
        // test follows whatever it reports.
        assertEquals( InneractiveAdManager.getVersion(), Host.call( context, "version" ).getAsString() );
        assertTrue( Host.call( context, "isSupported" ).getAsBool() );
        assertEquals( "Android", Host.call( context, "implementation" ).getAsString() );
    }


    @Test
    public void privacyValuesReachTheSdk()
    {
        assertNull( Host.call( context, "setGDPRConsent", FREObject.newObject( false ) ) );
        assertNull( Host.call( context, "setGDPRConsentString", FREObject.newObject( "CPc" ) ) );
        assertNull( Host.call( context, "setUSPrivacyString", FREObject.newObject( "1YNN" ) ) );
        assertEquals( Boolean.FALSE, InneractiveAdManager.gdprConsent );
        assertEquals( "CPc", InneractiveAdManager.gdprConsentString );
        assertEquals( "1YNN", InneractiveAdManager.usPrivacyString );
        assertNull( Host.event( "extension:error" ) );
    }


    @Test
    public void missingArgumentGivesNullAndAnErrorEvent()
    {
        // Seeding a known value shows that the failed call leaves the field untouched rather than
        // clearing it.
        InneractiveAdManager.usPrivacyString = "kept";
        assertNull( Host.call( context, "setUSPrivacyString" ) );
        assertEquals( "kept", InneractiveAdManager.usPrivacyString );
        // The message is the one an empty args array gives when the function reads index 0, passed
        // through unchanged by Errors.
        assertEquals( "Index 0 out of bounds for length 0", Host.event( "extension:error" ) );
    }

}
