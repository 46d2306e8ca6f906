package app.dispatch

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

/** Owns the player's internal dispatcher that kind 0 sends to. */
class DispatchOwner(val dispatcher: DefaultAnalyticsCollector)
