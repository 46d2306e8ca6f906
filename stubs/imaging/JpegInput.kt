// Stand-in for the camera's JPEG processing input: a packet and the JPEG quality.
package imaging

import frames.FramePacket

class JpegInput(@JvmField val packet: FramePacket, @JvmField val quality: Int)
