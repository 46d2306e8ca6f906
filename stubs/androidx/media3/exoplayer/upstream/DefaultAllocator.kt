// Stand-in for Media3's DefaultAllocator (the load control's buffer allocator).
package androidx.media3.exoplayer.upstream

class DefaultAllocator
