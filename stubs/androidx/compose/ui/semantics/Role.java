// Compose UI stand-in: Role
package androidx.compose.ui.semantics;
public final class Role { public final int value; public Role(int value) { this.value = value; } }
