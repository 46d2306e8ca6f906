/*
 * Checks dispatch by index in several wrapper classes that pick a target from a constructor
 * argument. Each case is invoked once against a freshly cleared Recorded.LOG, and the one name it
 * records must equal the expected name for that index. Most cases pass nulls and zeros as their
 * other arguments, because only the recorded name is compared. For each class, the expected names
 * are listed in index order, so a list position is the index under test.
 */
package com.stripe.android.common.taptoadd.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import com.stripe.android.financialconnections.navigation.bottomsheet.BottomSheetNavigatorAction
import com.stripe.android.financialconnections.navigation.bottomsheet.ComposableContentWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.Recorded

// Each case of the Stripe restart and action tables reaches its target.
class StripeDispatchTest {
    /**
     * One composer instance is shared by every composable invocation in the test.
     */
    private val composer = ComposerImpl()

    /**
     * The log is cleared before the call so that only this call's entries remain; single() throws
     * when a case records nothing or records more than one target, and this fails the test rather
     * than matching a wrong entry.
     */
    private fun reached(call: () -> Any?): String {
        Recorded.LOG.clear()
        call()
        return Recorded.LOG.single().name
    }

    @Test
    fun eachCaseReachesItsTarget() {
        // Index 0 reaches b, and indexes 1 and 2 both reach c on the same Confirmation screen.
        val confirmation = TapToAddNavigator.Screen.Confirmation()
        assertEquals(listOf("b", "c", "c").map { "TapToAddNavigator\$Screen\$Confirmation.$it" },
            (0..2).map { i -> reached { ConfirmationAction(confirmation, i).invoke() } })

        // A typed null lets each captured argument be passed without naming its type.
        val none: Any? = null
        val screens = ("TapToAddConfirmationScreenKt.TapToAddConfirmationScreen AttachPaymentScreenKt.ErrorContent ErrorContentKt.NoAccountsAvailableErrorContent ModalBottomSheetContentKt.GenericBottomSheetContent " +
            "ModalBottomSheetContentKt.ModalBottomSheetFooter ConsentScreenKt.ConsentContent ConsentScreenKt.ConsentFooter ConsentScreenKt.LoadedContent NetworkingSaveToLinkVerificationScreenKt.NetworkingSaveToLinkVerificationLoaded " +
            "IDConsentContentKt.IDConsentContent LinkContentKt.b OAuthConsentScreenKt.v PaymentMethodScreenKt.a UpdateCardScreenKt.d WalletScreenKt.q " +
            "WalletScreenKt.l RemovePaymentMethodDialogUIKt.RemovePaymentMethodDialogUI ComposableLambda.invoke GenericScreenKt.GenericScreen k_2.c h_2.a").split(" ")
        // Index 17 expects ComposableLambda.invoke, so that case alone gets a real
        // ComposableLambda as its first argument; every other index passes null for all four
        // captured values.
        assertEquals(screens, screens.indices.map { i ->
            reached { ScreenContentWrapper(if (i == 17) ComposableLambda() else none, none, none, none, 0, i).invoke(composer, 0) }
        })

        // The constructor's arity picks the case: four arguments reach FailedPolling, and a fifth
        // argument of 0 or 2 selects VisibleCancelButton or ShopPayButton.
        assertEquals(listOf("PollingScreenKt.FailedPolling", "TapToAddLayoutKt.VisibleCancelButton", "ShopPayButtonKt.ShopPayButton"), listOf(
            reached { ScreenLayoutContent(null, null, 0, 0).invoke(composer, 0) },
            reached { ScreenLayoutContent(null, null, 0, 0, 0).invoke(composer, 0) },
            reached { ScreenLayoutContent(null, null, 0, 0, 2).invoke(composer, 0) }))

        // Index 0 reaches a lambda nested in show, and index 1 reaches handleSheetEvent.
        assertEquals(listOf("show\$lambda\$1\$lambda\$0", "handleSheetEvent").map { "BottomSheetNavigator.$it" },
            (0..1).map { i -> reached { BottomSheetNavigatorAction(null, null, i).invoke(null) } })

        // The middle group is prefixed with PaymentSheetScreen$ after splitting, so the three
        // groups join into one list whose positions still match the indexes.
        val contents = ("BackstackSafeContentKt.BackstackSafeContent BottomSheetKt.BottomSheet ScaffoldKt.Scaffold TopAppBarKt.TopAppBar " +
            "LinkScreenContentKt.LinkScreenContent LinkButtonKt.LinkButton LinkButtonKt.LinkButtonText LinkButtonKt.LinkButtonForUi " +
            "LinkNavHostKt.WrappedLinkNavHost LinkInline2FASectionKt.LinkInline2FASection WalletScreenKt.WalletScreen " +
            "AutocompleteAppearanceContext\$Link.Content\$lambda\$8 AutocompleteAppearanceContext\$PaymentElement.Content\$lambda\$8 " +
            "DefaultFlowController.Content\$lambda\$5").split(" ") +
            ("AddAnotherPaymentMethod.Content\$lambda\$6 AddFirstPaymentMethod.Content\$lambda\$5 CvcRecollection.Content\$lambda\$3 " +
                "Loading.Content\$lambda\$2 ManageSavedPaymentMethods.Content\$lambda\$8 SavedPaymentMethodConfirm.Content\$lambda\$4 " +
                "SelectSavedPaymentMethods.Content\$lambda\$9 UpdatePaymentMethod.Content\$lambda\$3 VerticalMode.Content\$lambda\$8 " +
                "VerticalModeForm.Content\$lambda\$5").split(" ").map { "PaymentSheetScreen\$$it" } +
            ("BillingDetailsFormUIKt.BillingDetailsFormUI CardDetailsUIKt.CardDetails PaymentSheetScreenKt.ProcessingContent " +
                "PaymentSheetScreenKt.PaymentSheetContent PrimaryButtonKt.PrimaryButton UpdatePaymentMethodUIKt.UpdatePaymentMethodUI").split(" ")
        // Here the index is the second constructor argument.
        assertEquals(contents, contents.indices.map { i -> reached { ComposableContentWrapper(0, i, null, null).invoke(composer, 0) } })
        // The Scaffold constructor always selects kind 2.
        assertEquals("ScaffoldKt.Scaffold", reached { ComposableContentWrapper(null, null, 0).invoke(composer, 0) })
    }
}
