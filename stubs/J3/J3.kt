// Stand-in for the media library's media item parts: clipping, local, request and live configuration, metadata, MIME types.
package J3

import android.net.Uri

class B_2

class C_2(builder: B_2)

class D_2(@JvmField val a: Uri, mimeType: String?, drm: Any?, streamKeys: List<*>, subtitles: List<*>, customCacheKey: String?, @JvmField val f: Long)

class E_2 {
    companion object {
        @JvmField val a = E_2()
    }
}

class J_2 {
    companion object {
        @JvmField val B = J_2()
    }
}

class k0_2 {
    companion object {
        @JvmField val d = k0_2()
    }
}

open class z_2(builder: G7.d_2) {
    @JvmField val b = builder.a
    @JvmField val d = builder.b

    fun a() = G7.d_2().also { it.a = b; it.b = d }

    override fun equals(other: Any?) = other is z_2 && b == other.b && d == other.d

    override fun hashCode() = (31 * b + d).hashCode()

    companion object {
        @JvmField val f = z_2(G7.d_2())
    }
}

class A_2(builder: G7.d_2) : z_2(builder)

object M_2 {
    @JvmStatic fun h(mimeType: String) = when (mimeType.substringBefore('/')) {
        "audio" -> 1
        "video" -> 2
        "image" -> 4
        else -> -1
    }
}
