/*
 * Sits between a caller and the real target activity for one result round trip, then closes.
 */
package com.elsarix.core.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elsarix.core.utils.IActivityResultHandler;

/**
 * Starts the Intent held in Intent.EXTRA_INTENT for a result, with the request code held in
 * "extraRequestCode", hands the result to resultHandler and finishes. Hosts such as Unity that give
 * no activity result callback start it.
 */
public class DispatchActivity extends Activity
{

    public static IActivityResultHandler resultHandler;


    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // On recreation the bundle is non-null, so the target activity is not started a second
        // time.
        if (savedInstanceState == null)
        {
            Intent intent = getIntent().getParcelableExtra( Intent.EXTRA_INTENT );
            // The request code is 0 when the extra is missing.
            startActivityForResult( intent, getIntent().getIntExtra( "extraRequestCode", 0 ) );
        }
    }


    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        // resultHandler is static and must be set before the result arrives; every result this
        // activity receives goes to it.
        resultHandler.onActivityResult( requestCode, resultCode, data );
        finish();
    }

}
