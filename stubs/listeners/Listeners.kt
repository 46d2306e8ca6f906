// Stand-in for a maps listener options type (real type not identified).
package listeners

class ListenerOptions
