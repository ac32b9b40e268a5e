/*
 * Walks OblatecSDKExtension's function map: support and version answers, log level and privacy
 * setters, initialisation, the ad unit lifecycle and its events, argument errors and activity
 * callbacks. Calls go through a local helper that wraps plain Java values. Results are read back
 * from FREObjects, from lines logged under OblatecSDK.TAG, and from events whose data is parsed as
 * JSON. Every test starts from a new activity and context built in setUp.
 */
package io.oblatec.odeeosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.AndroidActivityWrapper.ActivityState;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.elsarix.core.ActivityStateListener;
import com.elsarix.test.Host;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OblatecSDKExtensionTest
{
    private static final String SDK = io.oblatec.sdk.OblatecSDK.TAG;

    private Activity activity;

    private FREContext context;


    @Before
    public void setUp()
    {
        activity = Host.start();
        context = new OblatecSDKExtension().createContext( null );
    }


    /**
     * Wraps each argument by its runtime type: Boolean and Integer get their own FREObject, and
     * anything else is cast to String, so an argument of another type throws a ClassCastException
     * before the function runs.
     */
    private FREObject call( String function, Object... args )
    {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++)
        {
            objects[i] = args[i] instanceof Boolean ? FREObject.newObject( (Boolean) args[i] )
                       : args[i] instanceof Integer ? FREObject.newObject( (Integer) args[i] )
                       : FREObject.newObject( (String) args[i] );
        }
        return Host.call( context, function, objects );
    }


    /**
     * Used only for events a test expects to have been dispatched, since Host.event gives null
     * when there is none.
     */
    private JSONObject event( String code ) throws Exception
    {
        return new JSONObject( Host.event( code ) );
    }


    @Test
    public void supportVersionAndImplementation() throws Exception
    {
        assertTrue( call( "isSupported" ).getAsBool() );
        assertEquals( "v3.4.4+440-da447607-release", call( "version" ).getAsString() );
        assertEquals( "Android", call( "implementation" ).getAsString() );
    }


    @Test
    public void logLevelReachesTheSdk() throws Exception
    {
        // While the level is "none", setDoNotSell adds no line under the SDK tag. After "DEBUG",
        // setIsChildDirected is the only line logged, and every call still answers true.
        assertTrue( call( "setLogLevel", "none" ).getAsBool() );
        assertTrue( call( "setDoNotSell", true, "1YYN" ).getAsBool() );
        assertEquals( List.of(), Host.logs( SDK ) );

        assertTrue( call( "setLogLevel", "DEBUG" ).getAsBool() );
        assertTrue( call( "setIsChildDirected", true ).getAsBool() );
        assertEquals( List.of( "setIsChildDirected true" ), Host.logs( SDK ) );
    }


    @Test
    public void initialiseWithAKeySucceeds() throws Exception
    {
        assertTrue( call( "initialise", "app-key" ).getAsBool() );
        assertEquals( "{}", Host.event( "init_success" ) );
        assertTrue( call( "isInitialised" ).getAsBool() );

        AudioManager audio = (AudioManager) activity.getSystemService( Context.AUDIO_SERVICE );
        audio.setStreamVolume( AudioManager.STREAM_MUSIC, 3, 0 );
        // The expected level is the music stream volume divided by its maximum, for example 3 over
        // a maximum of 15 giving 0.2. The delta of 0 demands exact equality with the float widened
        // to double.
        float expected = 3f / audio.getStreamMaxVolume( AudioManager.STREAM_MUSIC );
        assertEquals( expected, call( "getDeviceVolumeLevel" ).getAsDouble(), 0 );
    }


    @Test
    public void initialiseWithAnEmptyKeyFails() throws Exception
    {
        // The boolean answer only says the call ran. An empty key also returns true, and the
        // failure shows only in the init_failed event and in isInitialised.
        assertTrue( call( "initialise", "" ).getAsBool() );
        JSONObject error = event( "init_failed" ).getJSONObject( "error" );
        assertEquals( 1, error.getInt( "code" ) );
        assertEquals( "api key is empty", error.getString( "message" ) );
        assertNull( Host.event( "init_success" ) );
        assertFalse( call( "isInitialised" ).getAsBool() );
    }


    @Test
    public void publisherUserIdComesBack() throws Exception
    {
        assertTrue( call( "setPublisherUserID", "user-7" ).getAsBool() );
        assertEquals( "user-7", call( "getPublisherUserID" ).getAsString() );
    }


    @Test
    public void adUnitsAreCreatedAndDestroyed() throws Exception
    {
        // createAdUnit returns an identifier string used by every adUnit_ function. Once the unit
        // is destroyed, a second destroy answers false and the placement lookup gives an empty
        // string rather than null or an error.
        String id = call( "createAdUnit", "banner", "placement-1" ).getAsString();
        assertEquals( "placement-1", call( "adUnit_getPlacementId", id ).getAsString() );
        assertTrue( call( "destroyAdUnit", id ).getAsBool() );
        assertFalse( call( "destroyAdUnit", id ).getAsBool() );
        assertEquals( "", call( "adUnit_getPlacementId", id ).getAsString() );
    }


    @Test
    public void loadShowAndRemoveAnAd() throws Exception
    {
        String id = call( "createAdUnit", "rewarded_icon", "placement-2" ).getAsString();
        assertFalse( call( "adUnit_isAdAvailable", id ).getAsBool() );
        // Loading answers true and announces availability through an event carrying the
        // identifier, flag true and adData. The type passed as "rewarded_icon" comes back as
        // "rewarded-audio-icon".
        assertTrue( call( "adUnit_loadAd", id, "standard" ).getAsBool() );
        JSONObject availability = event( "adunit_availablity_changed" );
        assertEquals( id, availability.getString( "identifier" ) );
        assertTrue( availability.getBoolean( "flag" ) );
        assertEquals( "rewarded-audio-icon", availability.getJSONObject( "adData" ).getString( "adUnitType" ) );
        assertEquals( "placement-2", availability.getJSONObject( "adData" ).getString( "placementId" ) );
        assertTrue( call( "adUnit_isAdAvailable", id ).getAsBool() );

        // Showing a loaded ad produces adunit_show, adunit_impression with impressionData and
        // adunit_reward for the same identifier. Removing the ad then produces adunit_close.
        assertTrue( call( "adUnit_showAd", id ).getAsBool() );
        assertEquals( id, event( "adunit_show" ).getString( "identifier" ) );
        assertEquals( id, event( "adunit_impression" ).getString( "identifier" ) );
        assertEquals( "placement-2", event( "adunit_impression" ).getJSONObject( "impressionData" ).getString( "placementId" ) );
        assertEquals( id, event( "adunit_reward" ).getString( "identifier" ) );

        assertTrue( call( "adUnit_removeAd", id ).getAsBool() );
        assertEquals( id, event( "adunit_close" ).getString( "identifier" ) );
    }


    @Test
    public void showWithNothingLoadedIsAnError() throws Exception
    {
        String id = call( "createAdUnit", "icon", "placement-3" ).getAsString();
        // showAd answers true even with nothing loaded, so the failure is visible only as an
        // adunit_error event and the missing adunit_show.
        assertTrue( call( "adUnit_showAd", id ).getAsBool() );
        assertEquals( id, event( "adunit_error" ).getString( "identifier" ) );
        assertNull( Host.event( "adunit_show" ) );
    }


    @Test
    public void settersAnswerForALiveUnitOnly() throws Exception
    {
        String id = call( "createAdUnit", "rewarded_banner", "placement-4" ).getAsString();
        // Each setter is called once with the live identifier and once with "unknown", which no
        // createAdUnit returned. Its answer must be true for id and false for "unknown".
        for (String unit : new String[]{ id, "unknown" })
        {
            boolean live = unit.equals( id );
            assertEquals( live, call( "adUnit_setIconPosition", unit, "top_left", 4, 8 ).getAsBool() );
            assertEquals( live, call( "adUnit_setIconSize", unit, 64 ).getAsBool() );
            assertEquals( live, call( "adUnit_setBannerPosition", unit, "top_center" ).getAsBool() );
            assertEquals( live, call( "adUnit_setProgressBarColour", unit, "#FF0000" ).getAsBool() );
            assertEquals( live, call( "adUnit_setRewardedPopUpType", unit, "banner" ).getAsBool() );
            assertEquals( live, call( "adUnit_setRewardedPopUpBannerPosition", unit, "bottom_center" ).getAsBool() );
            assertEquals( live, call( "adUnit_setRewardedPopUpIconPosition", unit, "centered", 0, 0 ).getAsBool() );
            assertEquals( live, call( "adUnit_trackRewardedOffer", unit ).getAsBool() );
        }
    }


    @Test
    public void missingOrWronglyTypedArgumentGivesNullAndAnErrorEvent()
    {
        // Three failures in order: no argument to initialise, a String where setIsChildDirected
        // reads a Boolean, and no argument to destroyAdUnit. Each returns null and logs one
        // "extension:error" line under FREContext.TAG, so the log has exactly three lines and the
        // third carries destroyAdUnit's index message.
        assertNull( call( "initialise" ) );
        assertEquals( "Index 0 out of bounds for length 0", Host.event( "extension:error" ) );
        assertNull( call( "setIsChildDirected", "yes" ) );
        assertEquals( "expected Boolean, got yes", Host.event( "extension:error" ) );
        assertNull( call( "destroyAdUnit" ) );
        assertEquals( 3, Host.logs( FREContext.TAG ).size() );
        assertEquals( "extension:error Index 0 out of bounds for length 0", Host.logs( FREContext.TAG ).get( 2 ) );
    }


    @Test
    public void activityEventsReachListenersAndTheSdkThroughTheContext()
    {
        call( "setLogLevel", "debug" );
        List<String> seen = new ArrayList<>();
        ((OblatecSDKContext) context).registerActivityStateListener( new ActivityStateListener()
        {
            @Override
            public void onPause()
            {
                seen.add( "pause" );
            }

            @Override
            public void onConfigurationChanged( Configuration newConfig )
            {
                seen.add( "configuration" );
            }

            @Override
            public void onActivityResult( int requestCode, int resultCode, Intent data )
            {
                seen.add( "result " + requestCode );
            }
        } );
        // The wrapper is fed resume, pause, a configuration change and an activity result with
        // request code 5. The listener overrides only the pause, configuration and result
        // callbacks, so it records exactly those three, while resume appears only in the SDK log.
        AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
        wrapper.onActivityStateChanged( ActivityState.RESUMED );
        wrapper.onActivityStateChanged( ActivityState.PAUSED );
        wrapper.onConfigurationChanged( new Configuration() );
        wrapper.onActivityResult( 5, Activity.RESULT_OK, null );
        assertTrue( Host.logs( SDK ).containsAll( List.of( "onResume", "onPause" ) ) );
        assertEquals( List.of( "pause", "configuration", "result 5" ), seen );
    }

}
