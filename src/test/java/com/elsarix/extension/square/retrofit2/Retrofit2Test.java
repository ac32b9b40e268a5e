/*
 * Covers Retrofit2 from both entry points: function calls through an FREContext, lifecycle events
 * relayed from AndroidActivityWrapper to a listener registered on the context, events sent to
 * UnityPlayer as JSON, and an activity result routed back through DispatchActivity. The shared
 * listener records each callback as a string in seen, so the assertions compare plain lists.
 */
package com.elsarix.extension.square.retrofit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.AndroidActivityWrapper.ActivityState;
import com.adobe.fre.FREContext;
import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.activities.DispatchActivity;
import com.elsarix.test.Host;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Retrofit2Test
{
    private Activity activity;

    private final List<String> seen = new ArrayList<>();

    /**
     * Each callback appends one line. onActivityResult writes request code, result code and the
     * "picked" extra, so 42, RESULT_OK and "a" become "42 -1 a".
     */
    private final ActivityStateListener listener = new ActivityStateListener()
    {
        @Override
        public void onResume()
        {
            seen.add( "resume" );
        }

        @Override
        public void onPause()
        {
            seen.add( "pause" );
        }

        @Override
        public void onActivityResult( int requestCode, int resultCode, Intent data )
        {
            seen.add( requestCode + " " + resultCode + " " + data.getStringExtra( "picked" ) );
        }
    };


    @Before
    public void setUp()
    {
        activity = Host.start();
    }


    @Test
    public void airFunctionsAnswer() throws Exception
    {
        FREContext context = new Retrofit2Extension().createContext( null );
        assertTrue( Host.call( context, "isSupported" ).getAsBool() );
        assertEquals( Retrofit2.VERSION, Host.call( context, "version" ).getAsString() );
        assertEquals( "Android", Host.call( context, "implementation" ).getAsString() );
    }


    @Test
    public void activityStatesReachAListenerOfTheContext()
    {
        Retrofit2Context context = (Retrofit2Context) new Retrofit2Extension().createContext( null );
        // The listener is added to the context, but the states are fed to the global
        // AndroidActivityWrapper, so this checks that the context forwards what the wrapper
        // announces, in order.
        context.registerActivityStateListener( listener );
        AndroidActivityWrapper.GetAndroidActivityWrapper().onActivityStateChanged( ActivityState.RESUMED );
        AndroidActivityWrapper.GetAndroidActivityWrapper().onActivityStateChanged( ActivityState.PAUSED );
        assertEquals( List.of( "resume", "pause" ), seen );
        context.dispose();
    }


    @Test
    public void unityEventReachesUnitySendMessageAsJson()
    {
        Retrofit2UnityPlugin.instance().dispatchEvent( "loaded", "{}" );
        // The data "{}" is carried as an escaped string value inside the JSON, not as a nested
        // object.
        assertEquals( List.of( "com.elsarix.Retrofit2.Dispatch {\"code\":\"loaded\",\"data\":\"{}\"}" ),
                      Host.logs( UnityPlayer.TAG ) );
    }


    @Test
    public void unityActivityResultComesBackThroughDispatchActivity()
    {
        Retrofit2UnityPlugin plugin = Retrofit2UnityPlugin.instance();
        plugin.registerActivityStateListener( listener );
        // The plugin does not start the picker itself: it starts DispatchActivity, which in turn
        // starts the given intent for a result with request code 42.
        plugin.startActivityForResult( new Intent( Intent.ACTION_PICK ), 42 );

        Intent dispatch = shadowOf( activity ).getNextStartedActivity();
        assertEquals( DispatchActivity.class.getName(), dispatch.getComponent().getClassName() );
        DispatchActivity dispatcher = Robolectric.buildActivity( DispatchActivity.class, dispatch ).setup().get();
        ShadowActivity.IntentForResult started = shadowOf( dispatcher ).getNextStartedActivityForResult();
        assertEquals( Intent.ACTION_PICK, started.intent.getAction() );
        assertEquals( 42, started.requestCode );

        // Feeding the result to DispatchActivity must reach the plugin's listener with RESULT_OK
        // as -1, and the dispatcher finishes itself afterwards.
        shadowOf( dispatcher ).receiveResult( started.intent, Activity.RESULT_OK, new Intent().putExtra( "picked", "a" ) );
        assertEquals( List.of( "42 -1 a" ), seen );
        assertTrue( dispatcher.isFinishing() );
        // DispatchActivity.resultHandler is static and still points at the plugin after the result
        // is delivered.
        assertSame( plugin, DispatchActivity.resultHandler );
    }

}
