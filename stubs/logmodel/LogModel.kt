// Stand-in for the transport's log model: the batched request and the parsed log response.
package logmodel

import java.io.IOException
import java.io.Reader
import org.json.JSONObject

class BatchedRequest(@JvmField val logRequests: List<Any?>)

class LogResponse(@JvmField val nextRequestWaitMillis: Long) {
    companion object {
        @JvmStatic
        fun parse(reader: Reader): LogResponse {
            // The backend sends the wait as a string or a number.
            val json = JSONObject(reader.readText())
            if (!json.has("nextRequestWaitMillis")) throw IOException("Response is missing nextRequestWaitMillis field.")
            return LogResponse(json.getLong("nextRequestWaitMillis"))
        }
    }
}
