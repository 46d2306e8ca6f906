package app.ui;

import kotlin.jvm.functions.Function2;

// Lays out the content in its own group.
public abstract class ContentLayout {
    public static void render(Function2 content, runtime.Composer composer, int changed) {
        runtime.DefaultComposer composerImpl = (runtime.DefaultComposer) composer;
        composerImpl.startRestartGroup(-1090393713);
        content.invoke(composerImpl, changed & 14);
        composerImpl.endRestartGroup();
    }
}
