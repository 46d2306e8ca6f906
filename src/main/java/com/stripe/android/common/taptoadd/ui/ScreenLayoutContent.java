package com.stripe.android.common.taptoadd.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.shoppay.ShopPayButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
// Shared recompose lambda; caseIndex selects which composable is invoked again.
public final class ScreenLayoutContent implements Function2 {
    public final int caseIndex;
    public final Function0 callback;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * This constructor always selects case 1, PollingScreenKt.FailedPolling. It takes callback before
     * modifier, the reverse of the five-argument constructor.
     */
    public ScreenLayoutContent(Function0 callback, Modifier modifier, int changedFlags, int defaultFlags) {
        this.caseIndex = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Index 0 reaches TapToAddLayoutKt.VisibleCancelButton, and any value other than 0 or 1 reaches
        // ShopPayButtonKt.ShopPayButton. Every branch forwards the same four stored values plus the composer
        // and changed value.
        switch (this.caseIndex) {
            case 0:
                return TapToAddLayoutKt.VisibleCancelButton(this.callback, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerObject, (Integer) changedObject);
            case 1:
                return PollingScreenKt.FailedPolling(this.callback, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerObject, (Integer) changedObject);
            default:
                return ShopPayButtonKt.ShopPayButton(this.callback, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerObject, (Integer) changedObject);
        }
    }

    public ScreenLayoutContent(Modifier modifier, Function0 callback, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
