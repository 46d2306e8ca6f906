/*
 * Acts as a single function object whose action is chosen by type when it is built. invoke casts
 * target to the class that case expects, so a mismatched target throws ClassCastException. Each
 * case then either returns a value or performs a side effect and falls through to return Unit. The
 * cases cover provider lookups, a camera quirk lookup, a reflective check of window extensions,
 * packing a version into one number, building a cached media data source factory, invalidating
 * text nodes, sending a pending intent and fetching input-method objects. Any type outside 0 to 28
 * reaches the else branch.
 */
package app.bridge

import androidx.camera.camera2.compat.quirk.CameraQuirks
import androidx.compose.foundation.selection.ToggleableNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.node.DelegatableNodeHelpers
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.window.SafeWindowExtensionsProvider
import androidx.window.core.Version
import app.media.PlayerPool
import holder.EnumValueHolder
import holders.BoxedValue
import holders.InvokableValue
import holders.PlainValueSource
import holders.ValueGetter
import holders.ValueSource
import holders.WrappedValue
import inject.ProviderHolder

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk

import java.io.File
import java.lang.reflect.Modifier
import java.math.BigInteger
import locals.FourFloatLocal
import locals.FourFloats
import locals.FourFloatsCopy
import locals.LocalObservingNode
import modifier.LocalKeys
import modifier.LocalReaderNode
import nodes.AttachableNode
import nodes.BaseValue
import nodes.ChildDrawNode
import nodes.DetachedValue
import nodes.HolderNode
import nodes.NodeLookup
import nodes.OffsetValue
import nodes.ValueNode
import resources.CloseableResource
import views.AnimatorHost

class ThunkInvoker(val type: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Cases 3, 10, 11, 13, 22 and 23 return nothing themselves and end at the final return
        // Unit.
        when (type) {
            0 -> return (target as LazyHolder).provider.get()
            // Looks up UltraWideFlashCaptureUnderexposureQuirk in the camera quirk set.
            1 -> return ((target as QuirkHolder).quirkSource as CameraQuirks).quirks.get(UltraWideFlashCaptureUnderexposureQuirk::class.java)
            2 -> {
                val loader = target as SafeWindowExtensionsProvider
                // loadClass and getDeclaredMethod throw if the class or method is absent, and
                // those exceptions reach the caller instead of producing false.
                val providerCls = loader.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val m = providerCls.getDeclaredMethod("getWindowExtensions")
                val extCls = loader.loader.loadClass("androidx.window.extensions.WindowExtensions")
                // The result is true only when getWindowExtensions is public and declared to
                // return exactly the WindowExtensions class from the same loader.
                return m.returnType == extCls && Modifier.isPublic(m.modifiers)
            }

            3 -> {
                val g = target as LocalObservingNode
                // Reads the current FourFloatLocal value at this node, and the copy below is null
                // whenever that value is null.
                val current = DelegatableNodeHelpers.currentValueOf(g, FourFloatLocal.key) as FourFloats?
                g.current = current
                g.currentCopy = current?.let { FourFloatsCopy(it.first, it.second, it.third, it.fourth) }
            }


            4 -> with(target as Version) {
                // Gives major·2^64 + minor·2^32 + patch for non-negative values below 2^32; major=1, minor=0, patch=5
                // gives 18446744073709551621.
                return BigInteger.valueOf(major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(patch.toLong()))
            }

            // Cases 5 and 7 run identical code.
            5 -> return (target as ProviderHolder).provider.get()
            6 -> return BoxedValue.box((target as ValueSource).get())
            7 -> return (target as ProviderHolder).provider.get()
            8 -> return (target as InvokableValue).invoke()
            9 -> return (target as HolderNode).holder().value
            // Draw is invalidated only when a child exists, and a null child does nothing.
            10 -> (target as ChildDrawNode).child?.let { DelegatableNodeHelpers.invalidateDraw(it) }

            11 -> with(target as AnimatorHost) {
                // The animator is started only when startPending is set and animator is non-null.
                if (startPending) animator?.start()
            }

            12 -> return target as w1.c_2


            // Passes the negation of value to onValueChange, so a value of true calls it with
            // false.
            13 -> with(target as ToggleableNode) { onValueChange.invoke(!value) }

            14 -> with(target as PlayerPool) {
                // A new OkHttp-backed factory is built on each call, while the cache below is
                // shared across calls.
                val http = OkHttpDataSource.Factory(httpClient)
                // Double-checked creation of the shared video cache.
                val cache = PlayerPool.videoCache ?: synchronized(PlayerPool.cacheLock) {
                    PlayerPool.videoCache
                        ?: SimpleCache(File(activity.cacheDir, "reels_video_cache"), NoOpCacheEvictor()).also {
                            PlayerPool.videoCache = it
                        }
                }
                // Returns the factory itself rather than a data source: cached reads go through
                // FileDataSource, and upstream reads go through OkHttp.
                return CacheDataSource.Factory().apply {
                    setCacheReadDataSourceFactory(FileDataSource.Factory())
                    setCache(cache)
                    setUpstreamDataSourceFactory(http)
                    setFlags(2)
                }
            }

            // Ordinals 0 to 4 map to the same Int, and any larger ordinal throws
            // NoWhenBranchMatchedException.
            15 -> return when ((target as EnumValueHolder).value.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NoWhenBranchMatchedException()
            }

            16 -> return target as AnnotatedString
            17 -> return (target as ValueGetter).get()
            18 -> return OffsetValue(target as BaseValue, 0f)
            19 -> return WrappedValue((target as PlainValueSource).get())
            // Returns target unchanged, including null.
            20 -> return target
            21 -> return (target as ValueNode).get()
            22 -> (target as CloseableResource).close()
            23 -> {
                val intent = (target as RemoteAction).actionIntent
                // On API 34 and above, the intent is sent with background activity starts allowed
                // and a cancelled intent is only logged. Below that, send() has no catch, so
                // CanceledException propagates.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        intent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
                    }
                } else intent.send()
            }

            // An attached node is resolved through NodeLookup, and a detached one yields the
            // shared DetachedValue.value.
            24 -> with(target as AttachableNode) { return if (attached) NodeLookup.forNode(this) else DetachedValue.value }
            // Fetches the InputMethodManager from the system services of the view's context.
            25 -> return ((target as InputMethodManagerImpl).view as View)
                .context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            26 -> with(target as TextInputServiceAndroid) {
                // false is the fullEditor argument, so the connection is not a full editor.
                return BaseInputConnection(view, false)
            }

            // Clears the substitution, then invalidates semantics, measurement and draw in that
            // order, and reports true.
            27 -> with(target as TextAnnotatedStringNode) {
                textSubstitution = null
                DelegatableNodeHelpers.invalidateSemantics(this)
                DelegatableNodeHelpers.invalidateMeasurement(this)
                DelegatableNodeHelpers.invalidateDraw(this)
                return true
            }

            // Runs the same steps as case 27, for the plain-string text node.
            28 -> with(target as TextStringSimpleNode) {
                textSubstitution = null
                DelegatableNodeHelpers.invalidateSemantics(this)
                DelegatableNodeHelpers.invalidateMeasurement(this)
                DelegatableNodeHelpers.invalidateDraw(this)
                return true
            }

            else -> return (target as LocalReaderNode).node().read(LocalKeys.second)
        }
        // This is reached only by the branches that perform side effects.
        return Unit
    }
}
