// Stand-in for the (unidentified) exception the video editor throws when no video is loaded: carries its message.
package media.export

class VideoEditorException(message: String) : RuntimeException(message)
