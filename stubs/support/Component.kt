// Stand-in for a library's component marker interface.
package support

interface Component
