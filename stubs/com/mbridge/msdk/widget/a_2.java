/*
 * Stand-in for the mbridge SDK's click listener base: hands each click's view to onNoDoubleClick.
 */
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class a_2 implements View.OnClickListener
{

    @Override
    public void onClick( View view )
    {
        onNoDoubleClick( view );
    }


    protected abstract void onNoDoubleClick( View view );

}
