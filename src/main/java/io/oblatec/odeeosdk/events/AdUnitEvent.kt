/*
 * Defines the event names for ad unit callbacks and turns each kind of callback into a JSON string
 * payload. Every formatter puts the ad unit identifier at the top level and adds the
 * event-specific fields. If building the object throws, the formatter falls back to the literal
 * "{}", so callers always get a JSON object string. adDataToJSONObject is shared by
 * formatAdDataForEvent and lets its JSONException propagate to that caller's catch.
 */
package io.oblatec.odeeosdk.events

import io.oblatec.sdk.callbackData.AdData
import org.json.JSONException
import org.json.JSONObject

class AdUnitEvent {
    companion object {
        val AVAILABILITY_CHANGED = "adunit_availablity_changed"
        val SHOW = "adunit_show"
        val CLOSE = "adunit_close"
        val CLICK = "adunit_click"
        val REWARD = "adunit_reward"
        val ERROR = "adunit_error"
        val MUTE = "adunit_mute"
        val PAUSE = "adunit_pause"
        val RESUME = "adunit_resume"
        /**
         * Nests the code and message under "error". For example, ("a1", 3, "No fill") gives
         * {"identifier":"a1","error":{"code":3,"message":"No fill"}}.
         */
        fun formatForErrorEvent(identifier: String, errorCode: Int, errorMessage: String): String {
            try {
                val error = JSONObject()
                error.putOpt("code", errorCode)
                error.putOpt("message", errorMessage)
                val response = JSONObject()
                response.putOpt("identifier", identifier)
                response.putOpt("error", error)
                return response.toString()
            } catch (e: Exception) {
            }
            return "{}"
        }

        fun formatForEvent(identifier: String): String {
            try {
                val response = JSONObject()
                response.putOpt("identifier", identifier)
                return response.toString()
            } catch (e: Exception) {
            }
            return "{}"
        }

        fun formatForMuteEvent(identifier: String, muted: Boolean): String {
            try {
                val response = JSONObject()
                response.putOpt("identifier", identifier)
                response.putOpt("muted", muted)
                return response.toString()
            } catch (e: Exception) {
            }
            return "{}"
        }

        /**
         * Android's JSONObject rejects NaN or infinite numbers with a JSONException, so such a
         * rewardValue yields "{}" instead of a payload.
         */
        fun formatForRewardEvent(identifier: String, rewardValue: Float): String {
            try {
                val response = JSONObject()
                response.putOpt("identifier", identifier)
                response.putOpt("rewardValue", rewardValue)
                return response.toString()
            } catch (e: Exception) {
            }
            return "{}"
        }

        /**
         * Wraps the ad details in a nested "adData" object. Any JSONException from
         * adDataToJSONObject, such as one caused by a non-finite eCPM, is caught here and gives
         * "{}".
         */
        fun formatAdDataForEvent(identifier: String, flag: Boolean, adData: AdData): String {
            try {
                val response = JSONObject()
                response.putOpt("identifier", identifier)
                response.putOpt("flag", flag)
                response.putOpt("adData", adDataToJSONObject(adData))
                return response.toString()
            } catch (e: Exception) {
            }
            return "{}"
        }

        @Throws(JSONException::class)
        fun adDataToJSONObject(adData: AdData): JSONObject {
            // putOpt drops any field whose value is null, so a missing country or customTag simply
            // leaves that key out.
            val adDataObj = JSONObject()
            // The type is written as the placement type's headerValue rather than as the enum
            // itself.
            adDataObj.putOpt("adUnitType", adData.placementType.headerValue)
            adDataObj.putOpt("placementId", adData.placementID)
            adDataObj.putOpt("sessionId", adData.sessionID)
            adDataObj.putOpt("country", adData.country)
            adDataObj.putOpt("transactionId", adData.transactionID)
            adDataObj.putOpt("customTag", adData.customTag)
            adDataObj.putOpt("eCPM", adData.getECPM())
            return adDataObj
        }
    }
}
