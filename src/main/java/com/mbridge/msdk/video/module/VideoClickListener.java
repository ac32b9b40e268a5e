/*
 * Records on the outer video view's base view which kind of view was clicked, then picks one of
 * two outer-view calls by reward template mode.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.a_2;

//内部类实现点击事件监听
final class VideoClickListener extends a_2  {
    final MBridgeVideoView$12 outer;

     VideoClickListener(MBridgeVideoView$12 outer) {
        super();
        this.outer = outer;
    }

    @Override
    protected final void onNoDoubleClick(View view) {
        // TextView clicks record source 1; any other view records source 2.
        if(view instanceof TextView) {
            this.outer.this$0.baseView.setTriggerClickSource(1);
        } else {
            this.outer.this$0.baseView.setTriggerClickSource(2);
        }

        // The null check keeps f() off a missing mode; only 902 takes the access$53400 path.
        if(this.outer.this$0.baseView.getRewardTemplateMode() != null && this.outer.this$0.baseView.getRewardTemplateMode().f() == 902) {
            MBridgeVideoView.access$53400(this.outer.this$0);
        } else {
            MBridgeVideoView.access$53500(this.outer.this$0, "video_play_click");
        }
    }
}
