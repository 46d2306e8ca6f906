// Compose saveable stand-in: SaverScope with its registry
package saving;
public class SaveContext {
    public final SaveRegistry registry;
    public SaveContext(SaveRegistry registry) { this.registry = registry; }
}
