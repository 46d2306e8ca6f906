package camera.highspeed

/** A session event subscriber; a retained one stays subscribed. */
class Subscriber(@JvmField val retained: Boolean)
