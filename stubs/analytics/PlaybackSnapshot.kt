// Stand-in for the analytics state a logger snapshots.
package analytics

class PlaybackSnapshot
