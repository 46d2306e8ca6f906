package app.adapter

/** A result published to a holder's listeners. */
class Payload(@JvmField val value: Any?)
