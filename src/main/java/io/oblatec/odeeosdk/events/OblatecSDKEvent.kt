/*
 * Builds the payloads for the SDK initialisation events that OblatecSDKController dispatches. A
 * failure carries a nested error object, and a success carries an empty object.
 */
package io.oblatec.odeeosdk.events

import org.json.JSONObject

class OblatecSDKEvent {
    companion object {
        val INIT_SUCCESS = "init_success"
        val INIT_FAILED = "init_failed"
        fun formatForErrorEvent(errorCode: Int, errorMessage: String): String {
            try {
                val error = JSONObject()
                error.put("code", errorCode)
                error.put("message", errorMessage)
                val response = JSONObject()
                response.put("error", error)
                return response.toString()
            } catch (e: Exception) {
            }
            return "{}"
        }

        /**
         * Success carries no data, so the empty object is returned directly.
         */
        fun formatForEvent(): String {
            return "{}"
        }
    }
}
