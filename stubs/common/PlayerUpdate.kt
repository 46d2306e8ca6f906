// Stand-in for the player engine's state update value handed to listeners.
package common

class PlayerUpdate
