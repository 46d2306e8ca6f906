package app.dispatch

import dispatch.Dispatcher

/** Owns the player's internal dispatcher that kind 0 sends to. */
class DispatchOwner(val dispatcher: Dispatcher)
