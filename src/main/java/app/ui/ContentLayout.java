package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// Lays out the content in its own group.
public abstract class ContentLayout {
    public static void render(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1090393713);
        content.invoke(composer, changed & 14);
        composer.endRestartGroup();
    }
}
