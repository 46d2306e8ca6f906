// Stand-in for a period builder: the period's groups placed at a position with a duration.
package support

import composition.Period

object PeriodBuilder {
    fun build(period: Period, position: Long, duration: Long, options: Any?, keepGroups: Boolean, seekable: Boolean) =
        Period(if (keepGroups) period.groups else emptyList(), position, duration)
}
