// Stand-in for a plugin's reply callback to Dart calls; [tag] selects the reply kind.
package reply

class TaggedCallback(@JvmField val tag: Int)
