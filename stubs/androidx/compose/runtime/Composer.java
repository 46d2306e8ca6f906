// Compose runtime stand-in: the Composer (implemented by ComposerImpl); Companion.getEmpty() is the value of an unwritten slot
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public interface Composer {
    Companion Companion = new Companion();

    final class Companion {
        private final Object empty = new Object();
        public Object getEmpty() { return empty; }
    }

    boolean shouldExecute(int force, boolean changed);
    Object consume(ProvidableCompositionLocal local);
    void skipToGroupEnd();
    void startRestartGroup(int key);
    RecomposeScopeImpl endRestartGroup();
    boolean changed(Object value);
    boolean changedInstance(Object value);
    void startDefaults();
    boolean getDefaultsInvalid();
    void endDefaults();
    Object rememberedValue();
    void updateRememberedValue(Object value);
    PersistentCompositionLocalMap getCurrentCompositionLocalMap();
    void startReusableNode();
    void createNode(Function0 factory);
    void useNode();
    void endNode();
}
