// Compose foundation stand-in: LazyListScope
package androidx.compose.foundation.lazy;
public interface LazyListScope {}
