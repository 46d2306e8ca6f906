// Compose UI stand-in: ToggleableState
package androidx.compose.ui.state;
public class ToggleableState {}
