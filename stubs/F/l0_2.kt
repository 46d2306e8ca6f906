// Stand-in for the camera's capture result (obfuscated name).
package F

class l0_2
