/*
 * Defines the static composition local through which ComposableLambdaWrapper provides content
 * alpha values.
 */
package app.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SpecHolder {
    public static final StaticProvidableCompositionLocal spec;

    static {
        defaults.DefaultFactory factory = new defaults.DefaultFactory(4);
        spec = new StaticProvidableCompositionLocal(factory);
    }
}
