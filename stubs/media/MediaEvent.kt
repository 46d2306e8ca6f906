// Stand-in for a media player event.
package media

class MediaEvent(@JvmField val type: Int)
