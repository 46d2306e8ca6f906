// Stand-in for a Compose UI value that ThunkInvoker kind 12 hands back unchanged.
package w1

class c_2
