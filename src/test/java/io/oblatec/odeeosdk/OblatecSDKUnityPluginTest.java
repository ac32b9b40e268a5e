/*
 * Checks OblatecSDKUnityPlugin: its static support answer and fixed implementation and version
 * answers, events sent through UnityPlayer as JSON lines, and an activity result that comes back
 * to a registered listener after passing through DispatchActivity.
 */
package io.oblatec.odeeosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.activities.DispatchActivity;
import com.elsarix.test.Host;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OblatecSDKUnityPluginTest
{

    @Test
    public void answersAndSendsEventsToUnity()
    {
        Host.start();
        assertTrue( OblatecSDKUnityPlugin.isSupported() );
        assertEquals( "Android", OblatecSDKUnityPlugin.instance().implementation() );
        assertEquals( "1.0", OblatecSDKUnityPlugin.instance().version() );

        // A null data argument is sent as an empty string, giving "data":"" in the JSON rather
        // than null.
        OblatecSDKUnityPlugin.instance().dispatchEvent( "init_success", null );
        assertEquals( List.of( "io.oblatec.OblatecSDK.Dispatch {\"code\":\"init_success\",\"data\":\"\"}" ),
                      Host.logs( UnityPlayer.TAG ) );
    }


    @Test
    public void activityResultComesBackThroughDispatchActivity()
    {
        Activity activity = Host.start();
        List<String> seen = new ArrayList<>();
        OblatecSDKUnityPlugin.instance().registerActivityStateListener( new ActivityStateListener()
        {
            @Override
            public void onActivityResult( int requestCode, int resultCode, Intent data )
            {
                seen.add( requestCode + " " + resultCode );
            }
        } );
        // The plugin starts DispatchActivity from the host activity. Building that activity with
        // the captured intent makes it start the ACTION_VIEW intent for a result, and feeding
        // RESULT_CANCELED back reaches the listener as request 9 with result 0.
        OblatecSDKUnityPlugin.instance().startActivityForResult( new Intent( Intent.ACTION_VIEW ), 9 );

        Intent dispatch = shadowOf( activity ).getNextStartedActivity();
        DispatchActivity dispatcher = Robolectric.buildActivity( DispatchActivity.class, dispatch ).setup().get();
        ShadowActivity.IntentForResult started = shadowOf( dispatcher ).getNextStartedActivityForResult();
        assertEquals( Intent.ACTION_VIEW, started.intent.getAction() );
        shadowOf( dispatcher ).receiveResult( started.intent, Activity.RESULT_CANCELED, null );
        assertEquals( List.of( "9 0" ), seen );
    }

}
