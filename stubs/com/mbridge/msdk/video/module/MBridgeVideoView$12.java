/*
 * Stand-in for the mbridge SDK's inner class that holds the video view a click listener acts on.
 */
package com.mbridge.msdk.video.module;

public class MBridgeVideoView$12
{

    public final MBridgeVideoView this$0;


    public MBridgeVideoView$12( MBridgeVideoView view )
    {
        this$0 = view;
    }

}
