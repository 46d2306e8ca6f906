// Stand-in for a state holder owning a component map.
package state

class StateHolder(val componentMap: Any?)
