package app.ui;

import Z0.a0;
import Z0.b0_2;

public abstract class ScreenDefaults {
    public static final float defaultPadding = 16;
    public static final z0.E0_2 tweenSpec = z0.e_2.q(300, 0, z0.A_2.a, 2);

    // Current content color with alpha 0.32.
    public static long disabledContentColor(c1.m composer) {
        // Assumes the composer is a c1.r_2; any other c1.m implementation throws
        // ClassCastException here.
        c1.r_2 composerImpl = (c1.r_2) composer;
        c1.f1_2 local = b0_2.a;
        return x1.r_2.b(((a0) composerImpl.j(local)).e(), 0.32F, 14);
    }
}
