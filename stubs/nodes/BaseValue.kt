// Stand-in for a Compose UI value that an offset value is built on (library type not identified).
package nodes

class BaseValue
