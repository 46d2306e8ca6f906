// Compose UI stand-in: ComposeUiNode's Constructor and setters, recording into the node (a node is a map of what was set on it)
package androidx.compose.ui.node;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        /**
         * A node is a plain map here, while Compose's Constructor builds a LayoutNode whose
         * properties the setters set.
         */
        private final Function0<Object> constructor = () -> new HashMap<Object, Object>();
        private final Function2<Object, Object, Object> setModifier = (n, v) -> ((Map) n).put("modifier", v), setResolvedCompositionLocals = (n, v) -> ((Map) n).put("locals", v), setMeasurePolicy = (n, v) -> ((Map) n).put("measurePolicy", v), setCompositeKeyHash = (n, v) -> ((Map) n).put("compositeKeyHash", v);
        private final Function1<Object, Object> applyOnAttachBlock = n -> ((Map) n).put("attached", true);
        public Function0<Object> getConstructor() { return constructor; }
        public Function2<Object, Object, Object> getSetModifier() { return setModifier; }
        public Function2<Object, Object, Object> getSetResolvedCompositionLocals() { return setResolvedCompositionLocals; }
        public Function2<Object, Object, Object> getSetMeasurePolicy() { return setMeasurePolicy; }
        public Function2<Object, Object, Object> getSetCompositeKeyHash() { return setCompositeKeyHash; }
        public Function1<Object, Object> getApplyOnAttachBlock() { return applyOnAttachBlock; }
    }
}
