// Stand-in for the audio track's routing bridge: its handler, route session and route holder.
package audio

class AudioRouteBridge(val handler: Any?, val holder: Any?, var routeSession: Any?)
