/*
 * Exercises IronSourceExtension's context through Host and checks what reached the SDK by reading
 * the lines logged under the IronSource.TAG and IntegrationHelper.TAG tags. Several expected lines
 * include the activity's toString, so those tests rely on the activity saved in setUp.
 */
package com.elsarix.extension.admob.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.AndroidActivityWrapper.ActivityState;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.elsarix.test.Host;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IronSourceTest
{
    /**
     * Log tag for the IronSource calls, one line per call, such as "setConsent true".
     */
    private static final String SDK = com.ironsource.mediationsdk.IronSource.TAG;

    private Activity activity;

    private FREContext context;


    @Before
    public void setUp()
    {
        activity = Host.start();
        context = new IronSourceExtension().createContext( null );
    }


    @Test
    public void versionAndSupport() throws Exception
    {
        assertEquals( "8.8.0", Host.call( context, "version" ).getAsString() );
        assertTrue( Host.call( context, "isSupported" ).getAsBool() );
    }


    @Test
    public void consentAndMetaDataReachIronSource()
    {
        assertNull( Host.call( context, "setConsent", FREObject.newObject( true ) ) );
        assertNull( Host.call( context, "setMetaData", FREObject.newObject( "is_cd" ), FREObject.newObject( "no" ) ) );
        // The list is compared in full and in order, so an extra or reordered SDK call fails the
        // test.
        assertEquals( List.of( "setConsent true", "setMetaData is_cd=no" ), Host.logs( SDK ) );
    }


    @Test
    public void validateIntegrationChecksTheActivity()
    {
        Host.call( context, "validateIntegration" );
        assertEquals( List.of( "validateIntegration " + activity ), Host.logs( IntegrationHelper.TAG ) );
    }


    @Test
    public void resumeAndPauseReachIronSource()
    {
        Host.call( context, "version" );
        AndroidActivityWrapper.GetAndroidActivityWrapper().onActivityStateChanged( ActivityState.RESUMED );
        AndroidActivityWrapper.GetAndroidActivityWrapper().onActivityStateChanged( ActivityState.PAUSED );
        // containsAll is used because the same tag may hold other lines besides the onResume and
        // onPause lines that carry the activity.
        assertTrue( Host.logs( SDK ).containsAll( List.of( "onResume " + activity, "onPause " + activity ) ) );
    }


    @Test
    public void setConsentWithoutArgumentGivesNullAndAnErrorEvent()
    {
        assertNull( Host.call( context, "setConsent" ) );
        // An empty log shows that the argument error stopped the call before anything reached the
        // SDK.
        assertEquals( List.of(), Host.logs( SDK ) );
        assertEquals( "Index 0 out of bounds for length 0", Host.event( "extension:error" ) );
    }

}
