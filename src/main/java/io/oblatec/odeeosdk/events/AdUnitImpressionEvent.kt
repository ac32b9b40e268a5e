/*
 * Formats impression callbacks for an ad unit as JSON strings under the single event name
 * "adunit_impression". As with ad unit events, the identifier sits at the top level and the
 * details are nested. Any exception turns the result into "{}". impressionDataToJSONObject throws
 * JSONException and relies on formatForEvent to catch it.
 */
package io.oblatec.odeeosdk.events

import io.oblatec.sdk.callbackData.ImpressionData
import org.json.JSONException
import org.json.JSONObject

class AdUnitImpressionEvent {
    companion object {
        val IMPRESSION = "adunit_impression"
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

        /**
         * For example, identifier "a1" yields {"identifier":"a1","impressionData":{...}}, with the
         * impression details nested rather than merged into the top level.
         */
        fun formatForEvent(identifier: String, data: ImpressionData): String {
            try {
                val response = JSONObject()
                response.putOpt("identifier", identifier)
                response.putOpt("impressionData", impressionDataToJSONObject(data))
                return response.toString()
            } catch (e: Exception) {
            }
            return "{}"
        }

        /**
         * The reward here is an Int under "value", unlike the Float "rewardValue" used for ad unit
         * reward events.
         */
        fun formatForRewardEvent(identifier: String, value: Int): String {
            try {
                val response = JSONObject()
                response.putOpt("identifier", identifier)
                response.putOpt("value", value)
                return response.toString()
            } catch (e: Exception) {
            }
            return "{}"
        }

        @Throws(JSONException::class)
        fun impressionDataToJSONObject(data: ImpressionData): JSONObject {
            // putOpt omits null fields. A non-finite payableAmount makes it throw, and the whole
            // impression payload then falls back to "{}".
            val impressionDataObj = JSONObject()
            impressionDataObj.putOpt("adUnitType", data.placementType.headerValue)
            impressionDataObj.putOpt("placementId", data.placementID)
            impressionDataObj.putOpt("sessionId", data.sessionID)
            impressionDataObj.putOpt("country", data.country)
            impressionDataObj.putOpt("transactionId", data.transactionID)
            impressionDataObj.putOpt("payableAmount", data.payableAmount)
            impressionDataObj.putOpt("customTag", data.customTag)
            return impressionDataObj
        }
    }
}
