// Stand-in for a holder of a component map.
package holders

class MapHolder(val entries: Any?)
