// Stand-in for Kotlin's no-when-branch-matched exception (obfuscated name).
package E8

class h_2 : RuntimeException()
