/*
 * Stand-in for the AIR runtime's callback for activity results, added to AndroidActivityWrapper.
 */
package com.adobe.air;

import android.content.Intent;

public interface ActivityResultCallback
{

    void onActivityResult( int requestCode, int resultCode, Intent data );

}
