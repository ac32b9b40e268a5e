package io.oblatec.odeeosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsarix.test.Host;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        OblatecSDKUnityPlugin.instance().dispatchEvent( "init_success", null );
        assertEquals( List.of( "io.oblatec.OblatecSDK.Dispatch {\"code\":\"init_success\",\"data\":\"\"}" ),
                      Host.logs( UnityPlayer.TAG ) );
    }

}
