// Stand-in for the media player engine's cache evictor (the disk cache's; plain).
package P3

class o_2
