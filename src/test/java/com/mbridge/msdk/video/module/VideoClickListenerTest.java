/*
 * Checks how VideoClickListener, built around an MBridgeVideoView$12 wrapping one
 * MBridgeVideoView, reacts to onClick, by reading video.baseView.triggerClickSource and
 * video.reported after each click.
 */
package com.mbridge.msdk.video.module;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoClickListenerTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    private final MBridgeVideoView video = new MBridgeVideoView();

    private final VideoClickListener listener = new VideoClickListener( new MBridgeVideoView$12( video ) );


    @Test
    public void clickSourceTellsATextViewFromOtherViews()
    {
        // A TextView gives click source 1 and reports "video_play_click", while a plain View gives
        // 2.
        listener.onClick( new TextView( context ) );
        assertEquals( 1, video.baseView.triggerClickSource );
        assertEquals( "video_play_click", video.reported );

        listener.onClick( new View( context ) );
        assertEquals( 2, video.baseView.triggerClickSource );
    }


    @Test
    public void templateMode902TakesItsOwnPath()
    {
        // With template mode 902 a click reports "template". Switching the same video to 901 goes
        // back to "video_play_click", so only 902 is singled out here.
        video.baseView.rewardTemplateMode = new MBridgeVideoView.TemplateMode( 902 );
        listener.onClick( new View( context ) );
        assertEquals( "template", video.reported );

        video.baseView.rewardTemplateMode = new MBridgeVideoView.TemplateMode( 901 );
        listener.onClick( new View( context ) );
        assertEquals( "video_play_click", video.reported );
    }

}
