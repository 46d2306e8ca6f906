// Compose runtime stand-in: mutableStateOf
package androidx.compose.runtime;
public final class SnapshotStateKt { public static MutableState mutableStateOf(Object value) { return new SnapshotMutableStateImpl(value); } }
