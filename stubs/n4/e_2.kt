// Stand-in for the media player engine's buffer allocator.
package n4

class e_2
