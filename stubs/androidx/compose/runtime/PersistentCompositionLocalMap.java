// Compose runtime stand-in: the map of provided composition locals
package androidx.compose.runtime;
public class PersistentCompositionLocalMap extends java.util.HashMap<Object, Object> {}
