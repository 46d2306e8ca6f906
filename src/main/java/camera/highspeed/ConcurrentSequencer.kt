package camera.highspeed

/** Orders the setup of concurrent camera sessions; its state cell starts PENDING. */
class ConcurrentSequencer
