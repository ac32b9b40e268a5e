package io.oblatec.odeeosdk.controller

import android.app.Activity
import com.elsarix.core.ActivityStateListener
import com.elsarix.core.utils.IActivityResultExtensionContext
import io.oblatec.odeeosdk.events.OblatecSDKEvent
import io.oblatec.odeeosdk.utils.Errors
import io.oblatec.odeeosdk.utils.Logger
import io.oblatec.sdk.OblatecSDK
import io.oblatec.sdk.common.LogLevel
import io.oblatec.sdk.common.SdkInitializationListener
import java.util.HashMap
import java.util.UUID

/**
 * Bridges extension calls to OblatecSDK, forwards activity lifecycle to it, and turns its
 * initialisation callbacks into extension events.
 */
class OblatecSDKController(private val _extContext: IActivityResultExtensionContext) : ActivityStateListener(), SdkInitializationListener {
    companion object {
        val TAG: String = OblatecSDKController::class.java.simpleName
    }
    /**
     * Owns every wrapper from createAdUnit until destoryAdUnit removes it; dispose() leaves
     * entries in place.
     */
    private var _adUnits = HashMap<String, AdUnitWrapper>()

    fun isSupported(): Boolean {
        return true
    }

    fun version(): String {
        return "v3.4.4+440-da447607-release"
    }

    fun setLogLevel(level: String): Boolean {
        Logger.d(TAG, "setLogLevel( $level )")
        try {
            OblatecSDK.setLogLevel(logLevelFromString(level))
            return true
        } catch (e: Exception) {
            Errors.handleException(e)
        }
        return false
    }

    /**
     * Matching ignores case, so "INFO" and "Debug" work; any other string, including empty, maps
     * to None.
     */
    private fun logLevelFromString(level: String): LogLevel {
        return if (level.equals("info", ignoreCase = true)) {
            LogLevel.Info
        } else if (level.equals("debug", ignoreCase = true)) {
            LogLevel.Debug
        } else {
            LogLevel.None
        }
    }

    /**
     * Initialise the Oblatec SDK with the apiKey for your app
     *
     * @param apiKey
     */
    fun initialise(apiKey: String): Boolean {
        Logger.d(TAG, "initialise( ... )")
        try {
            // The listener is set before initialize so that a callback fired during initialize is
            // not lost.
            OblatecSDK.onResume()
            OblatecSDK.setOnInitializationListener(this)
            // A null activity fails the non-null assignment, lands in the catch and makes this
            // return false.
            val activity: Activity = _extContext.getActivity()
            OblatecSDK.initialize(activity, apiKey)
            // True only means the call was accepted; success or failure arrives later through the
            // listener callbacks.
            return true
        } catch (e: Exception) {
            Errors.handleException(e)
        }
        return false
    }

    /**
     * Returns whether or not the SDK is initialised
     * @return true if the SDK is initialised and ready to be used
     */
    val isInitialised: Boolean
        get() {
            Logger.d(TAG, "isInitialised()")
            try {
                return OblatecSDK.isInitialized()
            } catch (e: Exception) {
                Errors.handleException(e)
            }
            return false
        }

    /**
     * Set an identifier for a user in your application
     * @param userId
     */
    fun setPublisherUserID(userId: String): Boolean {
        Logger.d(TAG, "setPublisherUserID( $userId )")
        try {
            OblatecSDK.setPublisherUserID(userId)
            return true
        } catch (e: Exception) {
            Errors.handleException(e)
        }
        return false
    }

    /**
     * Returns the Publisher User Id, or an empty string on error
     */
    val publisherUserID: String?
        get() {
            Logger.d(TAG, "getPublisherUserID()")
            try {
                return OblatecSDK.getPublisherUserID()
            } catch (e: Exception) {
                Errors.handleException(e)
            }
            // The SDK itself may return null, so callers can see either null or "" when no ID is
            // available.
            return ""
        }

    /**
     * Returns the device's current volume level
     * @return the volume level, or -1 on error
     */
    val deviceVolumeLevel: Float
        get() {
            Logger.d(TAG, "getDeviceVolumeLevel()")
            try {
                return OblatecSDK.getDeviceVolumeLevel()
            } catch (e: Exception) {
                Errors.handleException(e)
            }
            // Callers tell failure from a real level by checking for a negative value.
            return -1f
        }

    /**
     * SDK initialization callbacks, forwarded as extension events
     */
    override fun onInitializationFailed(errorCode: Int, errorMessage: String) {
        Logger.d(TAG, "onInitializationFailed( $errorCode, $errorMessage )")
        try {
            // Payload shape: {"error":{"code":2,"message":"text"}}.
            _extContext.dispatchEvent(
                OblatecSDKEvent.INIT_FAILED,
                OblatecSDKEvent.formatForErrorEvent(
                    errorCode,
                    errorMessage
                )
            )
        } catch (e: Exception) {
            Errors.handleException(e)
        }
    }

    override fun onInitializationSucceed() {
        Logger.d(TAG, "onInitializationSucceed()")
        try {
            _extContext.dispatchEvent(
                OblatecSDKEvent.INIT_SUCCESS,
                OblatecSDKEvent.formatForEvent()
            )
        } catch (e: Exception) {
            Errors.handleException(e)
        }
    }

    // Application lifecycle, fed through to the SDK
    override fun onResume() {
        // Not wrapped in try/catch, so an SDK exception here reaches the lifecycle caller.
        OblatecSDK.onResume()
    }

    override fun onPause() {
        OblatecSDK.onPause()
    }

    // Privacy compliance

    /**
     * Sets whether your application should be treated as COPPA
     * compliant `true`, or not
     * @param flag
     */
    fun setIsChildDirected(flag: Boolean): Boolean {
        try {
            OblatecSDK.setIsChildDirected(flag)
            return true
        } catch (e: Exception) {
            Errors.handleException(e)
        }
        return false
    }

    /**
     *
     * @param isApplied IAB Global Privacy Specification, Do Not Sell flag: true/false.
     * @param consentString IAB Global Privacy Specification String.
     */
    fun setDoNotSell(isApplied: Boolean, consentString: String): Boolean {
        try {
            OblatecSDK.setDoNotSell(isApplied, consentString)
            return true
        } catch (e: Exception) {
            Errors.handleException(e)
        }
        return false
    }

    /**
     * Create an AdUnit of the desired type.
     *
     * @param adUnitType the type of AdUnit
     * @param placementId the identifier of the placement set up for your app
     * @return the identifier of the new AdUnit
     */
    fun createAdUnit(adUnitType: String, placementId: String): String {
        Logger.d(TAG, "createAdUnit( $adUnitType, $placementId )")
        // A fresh random ID per call, so the same placementId can back several independent ad
        // units.
        val identifier = UUID.randomUUID().toString()
        _adUnits[identifier] = AdUnitWrapper(identifier, adUnitType, placementId, _extContext)
        return identifier
    }

    /**
     * Returns null for an unknown or already destroyed identifier.
     */
    fun getAdUnit(identifier: String): AdUnitWrapper? {
        return _adUnits[identifier]
    }

    fun destoryAdUnit(identifier: String): Boolean {
        Logger.d(TAG, "destroyAdUnit( $identifier )")
        val adUnitWrapper = _adUnits[identifier]
        // An unknown or already destroyed identifier returns false and changes nothing; a wrapper
        // is disposed before it leaves the map.
        if (adUnitWrapper != null) {
            adUnitWrapper.dispose()
            _adUnits.remove(identifier)
            return true
        }
        return false
    }

    fun dispose() {
    }
}
