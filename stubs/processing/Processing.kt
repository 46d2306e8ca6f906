// Stand-in for the capture pipeline's request and error.
package processing

class ProcessingRequest(@JvmField val requestId: Int)

class ProcessingError(@JvmField val requestId: Int, @JvmField val error: Exception)
