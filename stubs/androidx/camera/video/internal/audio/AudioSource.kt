// Stand-in for CameraX's audio source (the recorder logs its release).
package androidx.camera.video.internal.audio

class AudioSource
