// Stand-in for the window library's extensions loader (obfuscated name): the class loader in a.
package A5

class a_2(@JvmField val a: ClassLoader)
