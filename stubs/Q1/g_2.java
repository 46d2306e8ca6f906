// Compose UI stand-in: ComposeUiNode's constructor and setters, recording into the node map
package Q1;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static final f_2 b = new f_2();
    public static final Function2<Object, Object, Object> d = (n, v) -> ((Map) n).put("modifier", v), e = (n, v) -> ((Map) n).put("locals", v), f = (n, v) -> ((Map) n).put("measurePolicy", v), g = (n, v) -> ((Map) n).put("compositeKeyHash", v);
    public static final Function1<Object, Object> h = n -> ((Map) n).put("attached", true);
}
