// Stand-in for a maps session host that listeners are registered on.
package host

class SessionHost
