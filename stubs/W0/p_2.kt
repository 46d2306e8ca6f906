// Stand-in for a Compose text-input node holding its view in K (obfuscated name).
package W0

class p_2(@JvmField val K: Any?)
