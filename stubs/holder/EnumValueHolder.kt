// Stand-in for a holder that gives its enum value (owning library not identified).
package holder

class EnumValueHolder(val value: Enum<*>)
