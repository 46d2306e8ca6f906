package dispatch

/** The event a logged entry reports, by kind. */
class ReportCallback(val kind: Int)
