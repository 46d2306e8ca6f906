// Stand-in for the location plugin's error codes: code and description by number.
package errors

object ErrorCodes {
    private val codes = arrayOf(
        "activityMissing" to "Activity is missing.",
        "errorWhileAcquiringPosition" to "An unexpected error occurred while trying to acquire the device's position.",
        "locationServicesDisabled" to "Location services are disabled.",
        "locationServicesFailed" to "Checking the location settings failed."
    )
    @JvmStatic fun code(n: Int): String = codes[n].first
    @JvmStatic fun description(n: Int): String = codes[n].second
}
