// Stand-in for the transport's log model: the batched request and the parsed log response.
package logmodel

import java.io.Reader
import org.json.JSONObject

class BatchedRequest(@JvmField val logRequests: List<Any?>)

class LogResponse(@JvmField val nextRequestWaitMillis: Long) {
    companion object {
        @JvmStatic
        fun parse(reader: Reader): LogResponse =
            LogResponse(JSONObject(reader.readText()).optLong("next_request_wait_millis"))
    }
}
