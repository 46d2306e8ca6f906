// Stand-in for a holder of the audio route's session state.
package holder

class RouteHolder(val value: Any?)
