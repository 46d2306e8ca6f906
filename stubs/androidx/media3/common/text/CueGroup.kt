// Stand-in for Media3's CueGroup.
package androidx.media3.common.text

class CueGroup
