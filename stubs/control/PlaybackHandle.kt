// Stand-in for a playback handle: its entry gate and monitor.
package control

class PlaybackHandle(val gate: Any?, val monitor: Any?)
