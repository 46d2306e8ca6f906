// Compose foundation stand-in: RowScope
package androidx.compose.foundation.layout;
public interface RowScope {}
