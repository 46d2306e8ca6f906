// Compose foundation stand-in: ColumnScope
package androidx.compose.foundation.layout;
public interface ColumnScope {}
