// Stand-in for the camera's output configuration (obfuscated name).
package C

class L_2
