// Compose saveable stand-in: SaveableStateRegistry, saving what a Bundle can hold
package androidx.compose.runtime.saveable;
public class SaveableStateRegistry {
    public boolean canBeSaved(Object v) { return v instanceof java.io.Serializable || v instanceof android.os.Parcelable || v instanceof android.os.IBinder; }
}
