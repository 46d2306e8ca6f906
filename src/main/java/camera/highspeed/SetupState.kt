package camera.highspeed

/** Setup states of a concurrent camera session. */
enum class SetupState { PENDING, CREATING, CREATED }
