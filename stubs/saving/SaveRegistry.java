// Compose saveable stand-in: a registry saving what a Bundle can hold
package saving;
public class SaveRegistry {
    public boolean canBeSaved(Object v) { return v instanceof java.io.Serializable || v instanceof android.os.Parcelable || v instanceof android.os.IBinder; }
}
