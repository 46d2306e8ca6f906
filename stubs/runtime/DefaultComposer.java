// Compose runtime stand-in: ComposerImpl's calls under readable names (implemented by c1.r_2)
package runtime;
public interface DefaultComposer extends Composer {
    boolean shouldExecute(int force, boolean changed);
    Object consume(c1.f1_2 local);
    void skipToGroupEnd();
    void startRestartGroup(int key);
    boolean changed(Object value);
    boolean changedInstance(Object value);
    void startDefaults();
    boolean defaultsInvalid();
    void endDefaults();
    RestartScope endRestartGroup();
}
