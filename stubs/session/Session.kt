// Stand-ins for a session event and the lock a session logger syncs on.
package session

class SessionEvent(val name: String)

class SyncLock
