// Stand-ins for a playback stall watchdog and a result sender holding a Flutter result.
package monitor

class Target { var stalled = false }

class Watchdog(val timer: Timer) {
    var elapsedUs = 0L
    class Timer(val target: Any?)
}

class ResultSender(val sink: Any?)
