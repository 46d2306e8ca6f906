// Stand-in for an entry queued for encoding.
package encoding

class Entry(val data: Any?)
