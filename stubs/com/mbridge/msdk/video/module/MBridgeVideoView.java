/*
 * Stand-in for the mbridge SDK's video view: keeps the click source, the template mode and what a
 * click reported, so that a click's effect can be read.
 */
package com.mbridge.msdk.video.module;

public class MBridgeVideoView
{

    public static class TemplateMode
    {
        private final int _mode;

        public TemplateMode( int mode )
        {
            _mode = mode;
        }

        public int f()
        {
            return _mode;
        }
    }

    public static class BaseView
    {
        public int triggerClickSource;
        public TemplateMode rewardTemplateMode;

        public void setTriggerClickSource( int source )
        {
            triggerClickSource = source;
        }

        public TemplateMode getRewardTemplateMode()
        {
            return rewardTemplateMode;
        }
    }


    public final BaseView baseView = new BaseView();

    public String reported;


    public static void access$53400( MBridgeVideoView view )
    {
        view.reported = "template";
    }


    public static void access$53500( MBridgeVideoView view, String event )
    {
        view.reported = event;
    }

}
