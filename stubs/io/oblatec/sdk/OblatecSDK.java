/*
 * Stand-in for the Oblatec ad SDK (no network). initialize takes any non-empty key, and an empty one
 * leaves it uninitialised; the device volume is read from the AudioManager of the activity that
 * initialize got.
 */
package io.oblatec.sdk;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import io.oblatec.sdk.common.LogLevel;
import io.oblatec.sdk.common.SdkInitializationListener;

import java.util.UUID;

public class OblatecSDK
{

    public static final String TAG = "OblatecSDK";

    private static LogLevel _logLevel = LogLevel.None;
    private static SdkInitializationListener _listener;
    private static Activity _activity;
    private static String _sessionID;
    private static String _publisherUserID;


    public static void setLogLevel( LogLevel level )
    {
        _logLevel = level;
    }


    public static void onResume()
    {
        log( "onResume" );
    }


    public static void onPause()
    {
        log( "onPause" );
    }


    public static void setOnInitializationListener( SdkInitializationListener listener )
    {
        _listener = listener;
    }


    public static void initialize( Activity activity, String apiKey )
    {
        if (apiKey == null || apiKey.isEmpty())
        {
            _sessionID = null;
            _listener.onInitializationFailed( 1, "api key is empty" );
            return;
        }
        _activity = activity;
        _sessionID = UUID.randomUUID().toString();
        log( "initialised" );
        _listener.onInitializationSucceed();
    }


    public static boolean isInitialized()
    {
        return _sessionID != null;
    }


    public static void setPublisherUserID( String userId )
    {
        _publisherUserID = userId;
    }


    public static String getPublisherUserID()
    {
        return _publisherUserID;
    }


    public static float getDeviceVolumeLevel()
    {
        AudioManager audio = (AudioManager) _activity.getSystemService( Context.AUDIO_SERVICE );
        return (float) audio.getStreamVolume( AudioManager.STREAM_MUSIC )
               / audio.getStreamMaxVolume( AudioManager.STREAM_MUSIC );
    }


    public static void setIsChildDirected( boolean flag )
    {
        log( "setIsChildDirected " + flag );
    }


    public static void setDoNotSell( boolean isApplied, String consentString )
    {
        log( "setDoNotSell " + isApplied + " " + consentString );
    }


    static String sessionID()
    {
        return _sessionID;
    }


    static void log( String message )
    {
        if (_logLevel != LogLevel.None)
        {
            Log.d( TAG, message );
        }
    }

}
