// Stand-in for the player analytics event time that a stats listener is handed.
package analytics

class AnalyticsEvent
