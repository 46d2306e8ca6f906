// Stand-in for a named event message.
package messages

class Event(val name: String)
