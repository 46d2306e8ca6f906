// Compose runtime stand-in: CompositionLocalProvider runs content with the given locals provided
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class CompositionLocalKt {
    public static void CompositionLocalProvider(ProvidedValue value, Function2 content, Composer c, int changed) { CompositionLocalProvider(new ProvidedValue[]{value}, content, c, changed); }
    /**
     * Unlike Compose, this starts no group and records no slot for the provided values.
     */
    public static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer c, int changed) {
        ComposerImpl r = (ComposerImpl) c;
        PersistentCompositionLocalMap saved = r.locals, now = new PersistentCompositionLocalMap();
        now.putAll(saved);
        for (ProvidedValue v : values) now.put(v.compositionLocal, v.value);
        r.locals = now;
        try { content.invoke(c, (changed >> 3) & 14); } finally { r.locals = saved; }
    }
}
