/*
 * Bundles many composable bodies into one Function2, and the case index fixed at construction
 * picks what invoke does with a Composer and its changed flags. Cases 0, 1 and 4 choose a content
 * alpha from the palette's lightness and the luminance of the current content color, then provide
 * it through SpecHolder.spec. Cases 0 and 1 also wrap the content in a nested instance, case 3 or
 * case 2, which applies a caption or body text style under that alpha. Case 17 instead serves as a
 * save function, checking a produced list against a SaveableStateRegistry. The remaining cases
 * render the captured content or forward it elsewhere.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.Color;
import com.stripe.android.common.taptoadd.ui.TapToAddThemeKt;
import com.stripe.android.financialconnections.ui.theme.StripeThemeForConnectionsKt;
import com.stripe.android.financialconnections.ui.theme.ThemeKt;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.theme.ColorKt;
import com.stripe.android.paymentsheet.utils.EventReporterProviderUtilKt;
import com.stripe.android.uicore.StripeThemeKt;
import com.stripe.android.uicore.elements.compat.CompatTextFieldKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Dispatches to one of several composable lambda bodies, selected by caseIndex.
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 18 have their own cases, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The captured lambda. The composable cases render, wrap or forward it, and case 17 calls it
     * with the scope and the value to produce the list that gets checked.
     */
    public final Function2 content;

    // This constructor always selects case 6.
    public ComposableLambdaWrapper(int i, Function2 content) {
        this.caseIndex = 6;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // shouldRun is false only when the two low bits of changed are exactly 2, so changed 2
        // gives false while 0, 1 or 3 give true. forceFlag is bit 0. Both go to
        // composer.shouldExecute, which decides between running the body and skipToGroupEnd.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            StaticProvidableCompositionLocal alphaLocal = SpecHolder.spec;
            long contentColor = ((Color) composer.consume(OffsetSpecHolder.OFFSET_SPEC)).value;
            // With a light palette, luminance above 0.5 gives 1.0. With a dark palette, luminance
            // below 0.5 gives 1.0. Every other combination gives 0.87. For example, a light
            // palette and a content color of luminance 0.2 yields 0.87.
            float colorContentAlpha = (((Palette) composer.consume(PaletteHolder.palette)).isLight() ? androidx.compose.ui.graphics.ColorKt.luminance(contentColor) > 0.5 : androidx.compose.ui.graphics.ColorKt.luminance(contentColor) < 0.5) ? 1.0F : 0.87F;
            // The content is not provided directly. It goes inside a remembered case 3 instance,
            // so the caption style is applied under the new alpha, and the fixed key keeps the
            // same remembered lambda across recompositions.
            CompositionLocalKt.CompositionLocalProvider(alphaLocal.provides(colorContentAlpha), ComposableLambdaKt.rememberComposableLambda(-1654653485, new ComposableLambdaWrapper(this.content, 3, (byte) 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
            case 1: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            StaticProvidableCompositionLocal alphaLocal = SpecHolder.spec;
            long contentColor = ((Color) composer.consume(OffsetSpecHolder.OFFSET_SPEC)).value;
            // Uses the same luminance test as case 0, but the two outcomes are 0.74 and 0.6, and
            // the content is wrapped in case 2 (body style) instead of case 3.
            float colorContentAlpha = (((Palette) composer.consume(PaletteHolder.palette)).isLight() ? androidx.compose.ui.graphics.ColorKt.luminance(contentColor) > 0.5 : androidx.compose.ui.graphics.ColorKt.luminance(contentColor) < 0.5) ? 0.74F : 0.6F;
            CompositionLocalKt.CompositionLocalProvider(alphaLocal.provides(colorContentAlpha), ComposableLambdaKt.rememberComposableLambda(-2126650894, new ComposableLambdaWrapper(this.content, 2, (byte) 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
            case 2: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // Applies the body style from the consumed TypeScale around the content, and case 3
            // does the same with caption. These are the inner lambdas that cases 1 and 0 build.
            TextStyleProvider.provide(((TypeScale) composer.consume(TypeScaleHolder.typeScale)).body, this.content, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
            case 3: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            TextStyleProvider.provide(((TypeScale) composer.consume(TypeScaleHolder.typeScale)).caption, this.content, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
            case 4: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            StaticProvidableCompositionLocal alphaLocal = SpecHolder.spec;
            long contentColor = ((Color) composer.consume(OffsetSpecHolder.OFFSET_SPEC)).value;
            float alpha = (((Palette) composer.consume(PaletteHolder.palette)).isLight() ? androidx.compose.ui.graphics.ColorKt.luminance(contentColor) > 0.5 : androidx.compose.ui.graphics.ColorKt.luminance(contentColor) < 0.5) ? 1.0F : 0.87F;
            // Unlike case 0, the alpha goes straight to the content with no text style applied.
            CompositionLocalKt.CompositionLocalProvider(alphaLocal.provides(alpha), this.content, composer, 8);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
            case 5: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            ContentLayout.render(this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
            case 6: {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // There is no skip check here. The incoming flags are unboxed and ignored, and
        // ContentLayout.render always receives updateChangedFlags(1), with bit 0 set. Only the
        // first constructor produces this case.
        ContentLayout.render(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
            // Cases 7 to 16, case 18 and the default pass the content, composer and boxed flags
            // unchanged to functions elsewhere and return their results as they are.
            case 7: return TapToAddThemeKt.b(this.content, (Composer) p1, (Integer) p2);
            case 8: return StripeThemeForConnectionsKt.a(this.content, (Composer) p1, (Integer) p2);
            case 9: return ThemeKt.e(this.content, (Composer) p1, (Integer) p2);
            case 10: return ThemeKt.a(this.content, (Composer) p1, (Integer) p2);
            case 11: return ThemeKt.g(this.content, (Composer) p1, (Integer) p2);
            case 12: return OnrampKYCRefreshScreenKt.c(this.content, (Composer) p1, (Integer) p2);
            case 13: return ColorKt.b(this.content, (Composer) p1, (Integer) p2);
            case 14: return com.stripe.android.link.theme.ThemeKt.d(this.content, (Composer) p1, (Integer) p2);
            case 15: return EventReporterProviderUtilKt.a(this.content, (Composer) p1, (Integer) p2);
            case 16: return CompatTextFieldKt.d(this.content, (Composer) p1, (Integer) p2);
            case 17: {
        SaveableHolder scope = (SaveableHolder) p1;
        // The content acts as the save function. Called with the holder and the value, it must
        // return a List, or the cast fails here.
        List list = (List) this.content.invoke(scope, p2);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            // Null entries pass without a check, and when there is no registry nothing is checked
            // at all. For [a, null, b] where the registry rejects b, the loop throws with index 2.
            if (item != null) {
                SaveableStateRegistry registry = scope.registry;
                if (!(registry == null || registry.canBeSaved(item))) {
                    throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                }
            }
        }
        // An empty list saves as null. Otherwise a new ArrayList copy is returned, so later
        // changes to the produced list do not reach the saved value.
        return !list.isEmpty() ? new ArrayList(list) : null;
    }
            case 18: return StripeThemeKt.o(this.content, (Composer) p1, (Integer) p2);
            default: return StripeThemeKt.e(this.content, (Composer) p1, (Integer) p2);
        }
    }

    /**
     * This constructor keeps its index argument, and the byte is not stored. Cases 0 and 1 use it
     * to build their inner case 3 and case 2 wrappers.
     */
    public ComposableLambdaWrapper(Function2 content, int i, byte b) {
        this.caseIndex = i;
        this.content = content;
    }
}
