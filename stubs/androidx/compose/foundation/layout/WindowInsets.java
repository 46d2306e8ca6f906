// Compose foundation stand-in: WindowInsets
package androidx.compose.foundation.layout;
public interface WindowInsets {}
