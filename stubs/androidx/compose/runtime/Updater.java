// Compose runtime stand-in: the node updater (set a value on the current node, set its key hash, run a block on it)
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void set(Function2 setter, Composer c, Object value) { setter.invoke(((ComposerImpl) c).node(), value); }
    public static void setCompositeKeyHash(Composer c, int hash, Function2 setter) { setter.invoke(((ComposerImpl) c).node(), hash); }
    public static void init(Composer c, Function1 block) { block.invoke(((ComposerImpl) c).node()); }
}
