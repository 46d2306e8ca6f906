// Stand-in for the player's cue group.
package text

class CueGroupData
