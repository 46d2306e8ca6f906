/*
 * Checks ThunkInvoker, which runs one action chosen by an integer kind on a target and returns the
 * result; each test calls it through run. Some kinds forward to a method on the target. Others do
 * their own work: probing window extensions, copying a composition local, packing a version
 * number, sending a pending intent, or building a shared video cache. Several kinds record
 * invalidations in DelegatableNodeHelpers, which is global, so a test clears it before depending
 * on its contents.
 */
package app.bridge

import android.animation.ValueAnimator
import android.app.*
import android.content.Intent
import android.graphics.drawable.Icon
import android.view.View
import android.view.inputmethod.*
import androidx.camera.camera2.compat.quirk.CameraQuirks
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.camera.core.impl.Quirks
import androidx.compose.foundation.selection.ToggleableNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.node.DelegatableNodeHelpers
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.window.SafeWindowExtensionsProvider
import androidx.window.core.Version
import app.media.PlayerPool
import com.hugei.social.MainActivity
import dagger.internal.Provider
import holder.EnumValueHolder
import holders.*
import inject.ProviderHolder
import locals.*
import modifier.*
import nodes.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import resources.CloseableResource
import views.AnimatorHost
import java.io.File
import java.math.BigInteger
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ThunkInvokerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Builds a new invoker for each call, so no state carries over between kinds.
     */
    private fun run(kind: Int, target: Any?) = ThunkInvoker(kind, target).invoke()

    @Test fun forwardingKindsReachTheirTargets() {
        val quirk = UltraWideFlashCaptureUnderexposureQuirk()
        // Kinds 12, 16 and 20 are each run on the matching element of this list and must return it
        // unchanged.
        val same = listOf(w1.c_2(), AnnotatedString("t"), "t")
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val values = ArrayList<Boolean>()
        val closeable = CloseableResource()
        val attached = AttachableNode(true)
        val owner = LocalReaderNode()
        val child = Any()
        // Kinds that only cause side effects return Unit. Those effects are checked below.
        assertEquals(listOf("v", quirk, "c", "x", "g", "f", "n", Unit, Unit, Unit, "d", 0f, "p", "u", Unit, attached, DetachedValue.value, LocalKeys.second) + same,
            listOf(run(0, LazyHolder(Provider { "v" })), run(1, QuirkHolder(CameraQuirks(Quirks(quirk)))), run(5, ProviderHolder(Provider { "c" })),
                (run(6, ValueSource("x")) as BoxedValue).value, run(7, ProviderHolder(Provider { "g" })), run(8, InvokableValue("f")), run(9, HolderNode("n")),
                run(10, ChildDrawNode(child)), run(11, AnimatorHost(true, animator)), run(13, ToggleableNode(true) { values.add(it) }), run(17, ValueGetter("d")),
                (run(18, BaseValue()) as OffsetValue).offset, (run(19, PlainValueSource("p")) as WrappedValue).value, run(21, ValueNode("u")), run(22, closeable),
                (run(24, attached) as NodeLookup).node, run(24, AttachableNode(false)), run(29, owner)) + listOf(12, 16, 20).mapIndexed { i, k -> run(k, same[i]) })
        // Kind 10 invalidates with the child as the second recorded element.
        assertSame(child, DelegatableNodeHelpers.invalidated.last()[1])
        // Kind 11 starts the animator, and kind 22 closes the resource.
        assertTrue(animator.isStarted && closeable.closed)
        // Kind 13 toggles a node that is on, so the callback receives false.
        assertEquals(listOf(false), values)
        // Kind 29 reads exactly one local, LocalKeys.second.
        assertEquals(listOf<Any>(LocalKeys.second), owner.asked)
    }

    class FakeExtensions
    class FakeProvider { fun getWindowExtensions(): FakeExtensions? = null }

    private fun loader(provider: Class<*>) = SafeWindowExtensionsProvider(object : ClassLoader() {
        // Names ending in "Provider" load the class under test, and every other name loads
        // FakeExtensions.
        override fun loadClass(name: String): Class<*> = if (name.endsWith("Provider")) provider else FakeExtensions::class.java
    })

    @Test fun ownWorkKinds() {
        assertEquals(true, run(2, loader(FakeProvider::class.java)))
        // Kind 2 gives true when the provider class has getWindowExtensions. FakeExtensions lacks
        // that method, so the lookup throws.
        assertThrows(NoSuchMethodException::class.java) { run(2, loader(FakeExtensions::class.java)) }
        DelegatableNodeHelpers.locals[FourFloatLocal.key] = FourFloats(1f, 2f, 3f, 4f)
        val node = LocalObservingNode()
        run(3, node)
        // Kind 3 stores the current local in the node and keeps a separate copy of its four
        // values.
        assertSame(DelegatableNodeHelpers.locals[FourFloatLocal.key], node.current)
        assertEquals(listOf(1f, 2f, 3f, 4f), node.currentCopy!!.let { listOf(it.first, it.second, it.third, it.fourth) })
        DelegatableNodeHelpers.locals.clear(); run(3, node)
        // When the local is absent, the copy becomes null.
        assertNull(node.currentCopy)
        // 18446744073709551621 is 2^64 + 5, consistent with the major version shifted left 64 bits
        // plus the patch. The minor version is 0 here.
        assertEquals(BigInteger("18446744073709551621"), run(4, Version(1, 0, 5)))
        assertEquals(4, run(15, EnumValueHolder(TimeUnit.MINUTES)))
        // MINUTES maps to 4, but HOURS has no branch, so the when expression throws.
        assertThrows(NoWhenBranchMatchedException::class.java) { run(15, EnumValueHolder(TimeUnit.HOURS)) }
        val view = View(ctx)
        // Kind 25 yields an InputMethodManager and kind 26 a BaseInputConnection, both built for
        // the same view.
        assertTrue(run(25, InputMethodManagerImpl(view)) is InputMethodManager && run(26, TextInputServiceAndroid(view)) is BaseInputConnection)
        val a = TextAnnotatedStringNode(1); val b = TextStringSimpleNode(1)
        DelegatableNodeHelpers.invalidated.clear()
        // Kinds 27 and 28 return true and clear textSubstitution. Each one invalidates semantics,
        // measurement and draw, in that order.
        assertEquals(listOf(true, true, null, null), listOf(run(27, a), run(28, b), a.textSubstitution, b.textSubstitution))
        assertEquals(listOf("invalidateSemantics", "invalidateMeasurement", "invalidateDraw", "invalidateSemantics", "invalidateMeasurement", "invalidateDraw"), DelegatableNodeHelpers.invalidated.map { it[0] })
    }

    @Test fun remoteActionIsSent() {
        val pending = PendingIntent.getBroadcast(ctx, 0, Intent("app.ACTION"), PendingIntent.FLAG_IMMUTABLE)
        val action = RemoteAction(Icon.createWithData(ByteArray(1), 0, 1), "t", "d", pending); run(23, action)
        // Kind 23 sends the action's pending intent, and the Robolectric shadow records it as a
        // broadcast.
        assertEquals("app.ACTION", shadowOf(ctx).broadcastIntents.last().action)
        pending.cancel()
        // Once the intent is cancelled, kind 23 still returns Unit instead of throwing.
        assertSame(Unit, run(23, action))
    }

    @Test fun sharedVideoCacheIsBuiltOnce() {
        PlayerPool.videoCache = null // the cache is built once per process; other tests may have built it
        // A Robolectric activity supplies the cache directory and the context for the pool.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val pool = PlayerPool(activity)
        // Kind 14 builds a CacheDataSource.Factory over the shared cache in "reels_video_cache"
        // under cacheDir. Upstream uses the pool's HTTP client, cache reads use a file source, and
        // the flags are 2.
        val first = run(14, pool) as CacheDataSource.Factory
        // A second call reuses PlayerPool.videoCache, so both factories share one cache.
        assertEquals(listOf(PlayerPool.videoCache, (run(14, pool) as CacheDataSource.Factory).cache, File(activity.cacheDir, "reels_video_cache"), pool.httpClient, true, 2),
            listOf(first.cache, first.cache, first.cache!!.cacheDir, first.upstreamDataSourceFactory!!.callFactory, first.cacheReadDataSourceFactory is FileDataSource.Factory, first.flags))
    }
}
