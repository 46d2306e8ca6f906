// Stand-in for a holder whose a() gives its enum value (obfuscated name).
package N

class a_2(@JvmField val value: Enum<*>) {
    fun a(): Enum<*> = value
}
