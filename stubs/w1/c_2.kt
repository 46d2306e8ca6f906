// Stand-in for a Compose UI value (obfuscated name).
package w1

class c_2
