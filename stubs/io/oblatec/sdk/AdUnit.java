/*
 * Stand-in for the Oblatec ad SDK (no network): one ad placement. loadAd makes an ad available at
 * once, showAd shows it (and rewards it for the rewarded types), removeAd takes a shown ad away;
 * the layout setters keep what they are given.
 */
package io.oblatec.sdk;

import android.app.Activity;

import io.oblatec.sdk.callbackData.AdData;
import io.oblatec.sdk.callbackData.ImpressionData;

import java.util.UUID;

public class AdUnit
{

    public enum PlacementType
    {
        AudioIconAd( "audio-icon" ),
        RewardedAudioIconAd( "rewarded-audio-icon" ),
        AudioBannerAd( "audio-banner" ),
        RewardedAudioBannerAd( "rewarded-audio-banner" );

        private final String _headerValue;

        PlacementType( String headerValue )
        {
            _headerValue = headerValue;
        }

        public String getHeaderValue()
        {
            return _headerValue;
        }
    }

    public enum RequestType
    {
        STANDARD, RETRY, REFRESH
    }

    public enum PopUpType
    {
        IconPopUp, BannerPopUp
    }

    public enum CloseReason
    {
        AdCompleted, AdRemoved
    }

    public enum StateChangeReason
    {
        AppLifecycle
    }

    public enum ErrorShowReason
    {
        NoAd
    }


    private final Activity _activity;
    private final PlacementType _placementType;
    private final AdListener _listener;
    private final String _placementId;

    private AdData _ad;
    private boolean _showing;

    private AdPosition.IconPosition _iconPosition = AdPosition.IconPosition.BottomCenter;
    private int _iconOffsetX, _iconOffsetY, _iconSize;
    private AdPosition.BannerPosition _bannerPosition = AdPosition.BannerPosition.BottomCenter;
    private String _progressBarColor;
    private PopUpType _popUpType = PopUpType.IconPopUp;
    private AdPosition.BannerPosition _popUpBannerPosition = AdPosition.BannerPosition.BottomCenter;
    private AdPosition.IconPosition _popUpIconPosition = AdPosition.IconPosition.BottomCenter;
    private int _popUpIconOffsetX, _popUpIconOffsetY;


    public AdUnit( Activity activity, PlacementType placementType, AdListener listener, String placementId )
    {
        _activity = activity;
        _placementType = placementType;
        _listener = listener;
        _placementId = placementId;
    }


    public boolean isAdAvailable()
    {
        return _ad != null;
    }


    public void loadAd( RequestType requestType )
    {
        OblatecSDK.log( "loadAd " + _placementId + " " + requestType );
        _ad = new AdData( _placementType, _placementId, OblatecSDK.sessionID(),
                          _activity.getResources().getConfiguration().getLocales().get( 0 ).getCountry(),
                          UUID.randomUUID().toString() );
        _listener.onAvailabilityChanged( true, _ad );
    }


    public void showAd()
    {
        if (_ad == null)
        {
            _listener.onShowFailed( _placementId, ErrorShowReason.NoAd, "no ad is available" );
            return;
        }
        _showing = true;
        _listener.onShow();
        _listener.onImpression( new ImpressionData( _ad ) );
        if (_placementType == PlacementType.RewardedAudioIconAd || _placementType == PlacementType.RewardedAudioBannerAd)
        {
            _listener.onReward( 1 );
        }
    }


    public void removeAd()
    {
        if (_showing)
        {
            _showing = false;
            _ad = null;
            _listener.onClose( CloseReason.AdRemoved );
        }
    }


    public void setIconPosition( AdPosition.IconPosition position, int offsetX, int offsetY )
    {
        _iconPosition = position;
        _iconOffsetX = offsetX;
        _iconOffsetY = offsetY;
    }


    public void setIconSize( int size )
    {
        _iconSize = size;
    }


    public void setBannerPosition( AdPosition.BannerPosition position )
    {
        _bannerPosition = position;
    }


    public void setProgressBarColor( String hexColour )
    {
        _progressBarColor = hexColour;
    }


    public void setRewardedPopUpType( PopUpType popUpType )
    {
        _popUpType = popUpType;
    }


    public void setRewardedPopupBannerPosition( AdPosition.BannerPosition position )
    {
        _popUpBannerPosition = position;
    }


    public void setRewardedPopupIconPosition( AdPosition.IconPosition position, int offsetX, int offsetY )
    {
        _popUpIconPosition = position;
        _popUpIconOffsetX = offsetX;
        _popUpIconOffsetY = offsetY;
    }


    public void trackRewardedOffer()
    {
        OblatecSDK.log( "trackRewardedOffer " + _placementId );
    }

}
