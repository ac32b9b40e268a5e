/*
 * Connects one AdUnit from the io.oblatec.sdk library to an extension context. The constructor
 * takes an identifier, an ad unit type string and a placement id, and the init block builds the
 * AdUnit on the context's activity with this wrapper as its listener. Each command method maps its
 * string arguments to SDK enums through the private lookups, forwards the call to the AdUnit, and
 * returns false only if the unit has been disposed. Listener callbacks flow back the other way:
 * most of them dispatch an event through the context, tagged with the identifier. After dispose,
 * every Boolean command and isAdAvailable return false.
 */
package io.oblatec.odeeosdk.controller

import com.elsarix.core.utils.IActivityResultExtensionContext
import io.oblatec.odeeosdk.events.AdUnitEvent
import io.oblatec.odeeosdk.events.AdUnitImpressionEvent
import io.oblatec.odeeosdk.utils.Logger
import io.oblatec.sdk.AdListener
import io.oblatec.sdk.AdPosition
import io.oblatec.sdk.AdUnit
import io.oblatec.sdk.callbackData.AdData
import io.oblatec.sdk.callbackData.ImpressionData

class AdUnitWrapper(
    private val _identifier: String,
    private val _adUnitType: String,
    private val _placementId: String,
    private val _extContext: IActivityResultExtensionContext
) : AdListener {
    companion object {
        /**
         * This is the log tag for every Logger.d call in the class; its value is the simple class
         * name, "AdUnitWrapper".
         */
        val TAG = AdUnitWrapper::class.java.simpleName
    }

    /**
     * Removes the ad and then drops the AdUnit reference. The unit is built only in init, so a
     * disposed wrapper cannot be revived and needs a new instance.
     */
    fun dispose() {
        _adUnit?.removeAd()
        _adUnit = null
    }

    fun placementId() = _placementId
    /**
     * Null-safe, so a disposed wrapper reports false instead of throwing.
     */
    fun isAdAvailable() = _adUnit?.isAdAvailable() ?: false

    /**
     * The show is posted to the activity's UI thread, so true means "posted", not "shown". The
     * outcome arrives later through onShow or onShowFailed. The lambda reads _adUnit again with
     * ?., so a dispose that runs before the posted block turns the show into a no-op.
     */
    fun showAd(): Boolean {
        Logger.d(TAG, "showAd()")
        if (_adUnit == null) {
            return false
        }
        _extContext.activity.runOnUiThread {
            _adUnit?.showAd()
        }
        return true
    }

    /**
     * Unlike showAd, this runs on the caller's thread. The request string is matched ignoring
     * case: "Retry" becomes RETRY, and an unknown value such as "later" falls back to STANDARD.
     */
    fun loadAd(requestType: String): Boolean {
        Logger.d(TAG, "loadAd( $requestType )")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.loadAd(requestTypeFromString(requestType))
        return true
    }

    /**
     * Unlike dispose, this keeps the AdUnit, so loadAd and showAd still work afterwards.
     */
    fun removeAd(): Boolean {
        Logger.d(TAG, "removeAd()")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.removeAd()
        return true
    }

    /**
     * The position name maps through iconPositionFromString, and the offsets pass through
     * unchanged.
     */
    fun setIconPosition(position: String, offsetX: Int, offsetY: Int): Boolean {
        Logger.d(TAG, "setIconPosition( $position, $offsetX, $offsetY )")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.setIconPosition(iconPositionFromString(position), offsetX, offsetY)
        return true
    }

    fun setIconSize(dimens: Int): Boolean {
        Logger.d(TAG, "setIconSize( $dimens )")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.setIconSize(dimens)
        return true
    }

    fun setBannerPosition(position: String): Boolean {
        Logger.d(TAG, "setBannerPosition( $position )")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.setBannerPosition(bannerPositionFromString(position))
        return true
    }

    /**
     * The colour string reaches the SDK as-is; no format check is made here.
     */
    fun setProgressBarColour(hexColour: String): Boolean {
        Logger.d(TAG, "setProgressBarColour( $hexColour )")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.setProgressBarColor(hexColour)
        return true
    }

    /**
     * "banner" selects BannerPopUp; any other value selects IconPopUp.
     */
    fun setRewardedPopUpType(popUpType: String): Boolean {
        Logger.d(TAG, "setRewardedPopUpType( $popUpType )")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.setRewardedPopUpType(popUpTypeFromString(popUpType))
        return true
    }

    fun setRewardedPopupBannerPosition(position: String): Boolean {
        Logger.d(TAG, "setRewardedPopupBannerPosition( $position )")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.setRewardedPopupBannerPosition(bannerPositionFromString(position))
        return true
    }

    /**
     * Uses the same icon-position mapping as setIconPosition, applied to the rewarded popup.
     */
    fun setRewardedPopupIconPosition(position: String, offsetX: Int, offsetY: Int): Boolean {
        Logger.d(TAG, "setRewardedPopupIconPosition( $position, $offsetX, $offsetY )")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.setRewardedPopupIconPosition(iconPositionFromString(position), offsetX, offsetY)
        return true
    }

    fun trackRewardedOffer(): Boolean {
        Logger.d(TAG, "trackRewardedOffer()")
        if (_adUnit == null) {
            return false
        }
        _adUnit?.trackRewardedOffer()
        return true
    }

    /**
     * Property initializers and init blocks run in source order. This "= null" therefore runs
     * before init assigns the AdUnit. If the init block were moved above this line, this
     * initializer would wipe out the created unit.
     */
    private var _adUnit: AdUnit? = null

    init {
        Logger.d(TAG, "init()")
        // Passing this registers the wrapper as the AdListener, so every callback below is tied to
        // this unit.
        _adUnit = AdUnit(
            _extContext.activity,
            adUnitTypeFromString(_adUnitType),
            this,
            _placementId
        )
    }

    /**
     * Matching ignores case, and unknown types default to the icon ad. For example, "BANNER" gives
     * AudioBannerAd and "video" gives AudioIconAd.
     */
    private fun adUnitTypeFromString(adUnitType: String): AdUnit.PlacementType {
        if (adUnitType.equals("icon", true)) {
            return AdUnit.PlacementType.AudioIconAd
        } else if (adUnitType.equals("rewarded_icon", true)) {
            return AdUnit.PlacementType.RewardedAudioIconAd
        } else if (adUnitType.equals("banner", true)) {
            return AdUnit.PlacementType.AudioBannerAd
        } else if (adUnitType.equals("rewarded_banner", true)) {
            return AdUnit.PlacementType.RewardedAudioBannerAd
        }
        return AdUnit.PlacementType.AudioIconAd
    }

    private fun requestTypeFromString(requestType: String): AdUnit.RequestType {
        if (requestType.equals("standard", true)) {
            return AdUnit.RequestType.STANDARD
        } else if (requestType.equals("retry", true)) {
            return AdUnit.RequestType.RETRY
        } else if (requestType.equals("refresh", true)) {
            return AdUnit.RequestType.REFRESH
        }
        return AdUnit.RequestType.STANDARD
    }

    /**
     * Nine names are accepted, and the middle cell is "centered" rather than "center_center". Any
     * other string, including "center", falls back to BottomCenter.
     */
    private fun iconPositionFromString(position: String): AdPosition.IconPosition {
        if (position.equals("top_left", true)) {
            return AdPosition.IconPosition.TopLeft
        } else if (position.equals("top_center", true)) {
            return AdPosition.IconPosition.TopCenter
        } else if (position.equals("top_right", true)) {
            return AdPosition.IconPosition.TopRight
        } else if (position.equals("center_left", true)) {
            return AdPosition.IconPosition.CenterLeft
        } else if (position.equals("centered", true)) {
            return AdPosition.IconPosition.Centered
        } else if (position.equals("center_right", true)) {
            return AdPosition.IconPosition.CenterRight
        } else if (position.equals("bottom_left", true)) {
            return AdPosition.IconPosition.BottomLeft
        } else if (position.equals("bottom_center", true)) {
            return AdPosition.IconPosition.BottomCenter
        } else if (position.equals("bottom_right", true)) {
            return AdPosition.IconPosition.BottomRight
        }
        return AdPosition.IconPosition.BottomCenter
    }

    /**
     * Only two banner positions exist, so anything other than "top_center" puts the banner at the
     * bottom.
     */
    private fun bannerPositionFromString(position: String): AdPosition.BannerPosition {
        if (position.equals("top_center", true)) {
            return AdPosition.BannerPosition.TopCenter
        } else if (position.equals("bottom_center", true)) {
            return AdPosition.BannerPosition.BottomCenter
        }
        return AdPosition.BannerPosition.BottomCenter
    }

    private fun popUpTypeFromString(popUpType: String): AdUnit.PopUpType {
        if (popUpType.equals("icon", true)) {
            return AdUnit.PopUpType.IconPopUp
        } else if (popUpType.equals("banner", true)) {
            return AdUnit.PopUpType.BannerPopUp
        }
        return AdUnit.PopUpType.IconPopUp
    }

    /**
     * Each dispatched payload carries _identifier, so the receiver can tell which wrapper an event
     * came from.
     */
    override fun onClick() {
        Logger.d(TAG, "onClick")
        _extContext.dispatchEvent(AdUnitEvent.CLICK, AdUnitEvent.formatForEvent(_identifier))
    }

    /**
     * The payload includes both the new availability flag and the SDK's AdData.
     */
    override fun onAvailabilityChanged(value: Boolean, data: AdData) {
        Logger.d(TAG, "onAvailabilityChanged")
        _extContext.dispatchEvent(
            AdUnitEvent.AVAILABILITY_CHANGED,
            AdUnitEvent.formatAdDataForEvent(_identifier, value, data)
        )
    }

    /**
     * The close reason is not forwarded; listeners only learn that a close happened. The same
     * holds for the pause and resume reasons below.
     */
    override fun onClose(result: AdUnit.CloseReason) {
        Logger.d(TAG, "onClose")
        _extContext.dispatchEvent(AdUnitEvent.CLOSE, AdUnitEvent.formatForEvent(_identifier))
    }

    override fun onImpression(data: ImpressionData) {
        Logger.d(TAG, "onImpression")
        _extContext.dispatchEvent(AdUnitImpressionEvent.IMPRESSION, AdUnitImpressionEvent.formatForEvent(_identifier, data))
    }

    override fun onMute(value: Boolean) {
        Logger.d(TAG, "onMute")
        _extContext.dispatchEvent(AdUnitEvent.MUTE, AdUnitEvent.formatForMuteEvent(_identifier, value))
    }

    override fun onPause(reason: AdUnit.StateChangeReason) {
        Logger.d(TAG, "onPause")
        _extContext.dispatchEvent(AdUnitEvent.PAUSE, AdUnitEvent.formatForEvent(_identifier))
    }

    override fun onResume(reason: AdUnit.StateChangeReason) {
        Logger.d(TAG, "onResume")
        _extContext.dispatchEvent(AdUnitEvent.RESUME, AdUnitEvent.formatForEvent(_identifier))
    }

    override fun onReward(value: Float) {
        Logger.d(TAG, "onReward")
        _extContext.dispatchEvent(
            AdUnitEvent.REWARD,
            AdUnitEvent.formatForRewardEvent(_identifier, value)
        )
    }

    /**
     * Popup appear and close are only logged; no event reaches the context.
     */
    override fun onRewardedPopupAppear() {
        Logger.d(TAG, "onRewardedPopupAppear")
    }

    override fun onRewardedPopupClosed(result: AdUnit.CloseReason) {
        Logger.d(TAG, "onRewardedPopupClosed")
    }

    override fun onShow() {
        Logger.d(TAG, "onShow")
        _extContext.dispatchEvent(AdUnitEvent.SHOW, AdUnitEvent.formatForEvent(_identifier))
    }

    /**
     * The event is tagged with _identifier, not the SDK's placementID. The reason is sent as its
     * ordinal, so receivers depend on the declaration order of ErrorShowReason. A null message
     * becomes an empty string.
     */
    override fun onShowFailed(placementID: String, reason: AdUnit.ErrorShowReason, err: String?) {
        Logger.d(TAG, "onShowFailed")
        _extContext.dispatchEvent(
            AdUnitEvent.ERROR,
            AdUnitEvent.formatForErrorEvent(
                _identifier,
                reason.ordinal,
                if (err != null) err else ""
            )
        )
    }

}
