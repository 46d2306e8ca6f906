// Stand-in for the text-classifier's activity-options helper (obfuscated name): allows background activity starts.
package K6

import android.app.ActivityOptions

object a_2 {
    @JvmStatic fun m(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
