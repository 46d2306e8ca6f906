// Compose saveable stand-in: SaveableHolder, the SaverScope rememberSaveable hands a saver, with its registry
package androidx.compose.runtime.saveable;
public class SaveableHolder {
    public final SaveableStateRegistry registry;
    public SaveableHolder(SaveableStateRegistry registry) { this.registry = registry; }
}
