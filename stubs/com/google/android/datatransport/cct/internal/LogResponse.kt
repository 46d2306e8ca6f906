// Stand-in for the data transport's LogResponse, parsed from the backend's JSON.
package com.google.android.datatransport.cct.internal

import java.io.IOException
import java.io.Reader
import org.json.JSONObject

class LogResponse(@JvmField val nextRequestWaitMillis: Long) {
    companion object {
        @JvmStatic
        fun fromJson(reader: Reader): LogResponse {
            // The backend sends the wait as a string or a number.
            val json = JSONObject(reader.readText())
            if (!json.has("nextRequestWaitMillis")) throw IOException("Response is missing nextRequestWaitMillis field.")
            return LogResponse(json.getLong("nextRequestWaitMillis"))
        }
    }
}
