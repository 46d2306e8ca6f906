// Stand-in for a Compose UI value (obfuscated name).
package D0

class z0_2
