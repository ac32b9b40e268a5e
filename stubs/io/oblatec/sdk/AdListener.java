/*
 * Stand-in for the Oblatec ad SDK (no network): what an ad unit tells of its ad.
 */
package io.oblatec.sdk;

import io.oblatec.sdk.callbackData.AdData;
import io.oblatec.sdk.callbackData.ImpressionData;

public interface AdListener
{

    void onClick();

    void onAvailabilityChanged( boolean available, AdData data );

    void onClose( AdUnit.CloseReason reason );

    void onImpression( ImpressionData data );

    void onMute( boolean muted );

    void onPause( AdUnit.StateChangeReason reason );

    void onResume( AdUnit.StateChangeReason reason );

    void onReward( float value );

    void onRewardedPopupAppear();

    void onRewardedPopupClosed( AdUnit.CloseReason reason );

    void onShow();

    void onShowFailed( String placementID, AdUnit.ErrorShowReason reason, String error );

}
