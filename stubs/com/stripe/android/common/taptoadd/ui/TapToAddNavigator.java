// Stand-in for Stripe SDK TapToAddNavigator: its screens and their composables (recording plain stand-ins)
package com.stripe.android.common.taptoadd.ui;
/**
 * Each Content here draws no screen, unlike Stripe's composables; it passes its arguments to
 * runtime.Recorded.r and returns that result.
 */
public class TapToAddNavigator {
    public static class CancelButton {}
    public static class Screen {
        public static Object ScreenContent(Object... a) { return runtime.Recorded.r(a); }
        public static class CardAdded extends Screen { public static Object Content(Object... a) { return runtime.Recorded.r(a); } }
        public static class Collecting extends Screen { public static Object Content(Object... a) { return runtime.Recorded.r(a); } }
        public static class Confirmation extends Screen { public static Object Content(Object... a) { return runtime.Recorded.r(a); }
            public static Object b(Object... a) { return runtime.Recorded.r(a); }
            public static Object c(Object... a) { return runtime.Recorded.r(a); } }
        public static class Delay extends Screen { public static Object Content(Object... a) { return runtime.Recorded.r(a); } }
        public static class Error extends Screen { public static Object Content(Object... a) { return runtime.Recorded.r(a); } }
        public static class NotSupportedError extends Screen { public static Object Content(Object... a) { return runtime.Recorded.r(a); } }
    }
}
