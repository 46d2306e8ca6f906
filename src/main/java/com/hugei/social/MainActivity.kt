/*
 * Installs native handlers on three method channels once the Flutter engine is configured. The
 * reels channel goes to a DispatchAdapter around this activity and the media channel to the
 * MediaProcessor. The editor channel goes to an inline handler that shares one VideoEditor, which
 * is also stored in VideoEditor.instance. loadVideo sets a path on that editor. exportVideo calls
 * transform on the same editor in a main-thread coroutine and answers the Dart call with the
 * result or an error.
 */
package com.hugei.social

import app.adapter.DispatchAdapter
import app.media.PlayerPool
import app.processor.MediaProcessor
import com.facebook.appevents.ml.Utils
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import media.export.VideoEditor

/**
 * The app's start: makes the reels player manager, the media processor and the video editor, and
 * registers their method-call handlers with the engine.
 */
class MainActivity : FlutterActivity() {
    lateinit var reelsPlayerManager: PlayerPool
    lateinit var mediaProcessor: MediaProcessor
    private val scope = MainScope()

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Assigned before anything else is built, so objects created below can read the files
        // directory through Utils.
        Utils.filesDir = filesDir
        reelsPlayerManager = PlayerPool(this)
        mediaProcessor = MediaProcessor(this)
        val editor = VideoEditor()
        // The handler below closes over this same editor, so its calls and any code reaching
        // VideoEditor.instance share one object.
        VideoEditor.instance = editor
        val messenger = flutterEngine.messenger
        messenger.setMethodCallHandler(REELS_CHANNEL, DispatchAdapter(0, this))
        messenger.setMethodCallHandler(MEDIA_CHANNEL, mediaProcessor)
        messenger.setMethodCallHandler(EDITOR_CHANNEL, object : MethodChannel.MethodCallHandler {
            override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
                when (call.method) {
                    "loadVideo" -> {
                        // A missing path stores null, and the call succeeds with no value either
                        // way.
                        editor.videoPath = call.argument("path") as String?
                        result.success(null)
                    }
                    // The export runs on the main thread, as the transformer requires.
                    "exportVideo" -> scope.launch {
                        try {
                            // The arguments are read inside the try, so a missing or non-numeric
                            // startMs or endMs also ends as EXPORT_FAILED. removeAudio is true
                            // only for a boolean true and false when absent.
                            result.success(editor.transform(
                                this@MainActivity,
                                (call.argument("startMs") as Number).toLong(),
                                (call.argument("endMs") as Number).toLong(),
                                call.argument("removeAudio") == true,
                            ))
                        } catch (e: Exception) {
                            result.error("EXPORT_FAILED", e.message, null)
                        }
                    }
                    else -> result.notImplemented()
                }
            }
        })
    }

    /**
     * Each name must equal the channel name used on the Dart side, or calls on that channel find
     * no handler.
     */
    companion object {
        const val REELS_CHANNEL = "com.hugei.social/reels"
        const val MEDIA_CHANNEL = "com.hugei.social/media"
        const val EDITOR_CHANNEL = "com.hugei.social/video_editor"
    }
}
