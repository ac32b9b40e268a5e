/*
 * Callback that DispatchActivity passes its activity result to before finishing.
 */
package com.elsarix.core.utils;

import android.content.Intent;

public interface IActivityResultHandler
{

    void onActivityResult( int requestCode, int resultCode, Intent data );

}
