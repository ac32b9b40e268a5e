/*
 * Stand-in for the Oblatec ad SDK (no network): told how initialize ended.
 */
package io.oblatec.sdk.common;

public interface SdkInitializationListener
{

    void onInitializationSucceed();

    void onInitializationFailed( int errorCode, String errorMessage );

}
