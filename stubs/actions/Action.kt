// Stand-in for a callback action by kind, holding its target and payload.
package actions

class Action(val kind: Int, val target: Any?, val payload: Any?)
