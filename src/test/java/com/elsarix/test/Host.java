/*
 * start builds and fully sets up a Robolectric activity and installs it as both
 * AndroidActivityWrapper's activity and UnityPlayer.currentActivity, so code reaching either sees
 * the same one. call looks a function up by name in the context's map, and logs and event read
 * ShadowLog.
 */
package com.elsarix.test;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Plays the AIR and Unity hosts in tests: a running activity handed to both, function calls by
 * name, and the events that reached the app, read back from the stand-ins' log lines.
 */
public final class Host
{

    public static Activity start()
    {
        Activity activity = Robolectric.buildActivity( Activity.class ).setup().get();
        AndroidActivityWrapper.GetAndroidActivityWrapper().setActivity( activity );
        UnityPlayer.currentActivity = activity;
        return activity;
    }


    public static FREObject call( FREContext context, String function, FREObject... args )
    {
        // An unknown function name gives null from the map, so this throws a NullPointerException
        // rather than returning null.
        return context.getFunctions().get( function ).call( context, args );
    }


    /** Each line that a tag's stand-in logged, in order. */
    public static List<String> logs( String tag )
    {
        return ShadowLog.getLogsForTag( tag ).stream().map( l -> l.msg ).collect( Collectors.toList() );
    }


    /** The data of the last AIR event with this code, or null where none was dispatched. */
    public static String event( String code )
    {
        String data = null;
        for (String line : logs( FREContext.TAG ))
        {
            if (line.startsWith( code + " " ))
            {
                // Each match overwrites data, so the last event wins: for code "init_success" and
                // the line "init_success {}", data becomes "{}".
                data = line.substring( code.length() + 1 );
            }
        }
        return data;
    }

}
