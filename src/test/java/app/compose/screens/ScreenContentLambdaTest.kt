/*
 * Checks that ScreenContentLambda, ContentLambda and ScreenLambda send each case number to the
 * composable expected for it. The called targets record their name and arguments in
 * runtime.Recorded.LOG. The log is cleared before each group so the names can be compared as one
 * joined string in call order.
 */
package app.compose.screens

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.StaticProvidableCompositionLocal
import app.ui.ContentLambda
import app.ui.ScreenLambda
import org.junit.Assert.assertEquals
import org.junit.Test

class ScreenContentLambdaTest {
    /**
     * A call that returns a value gives back a Recorded whose name identifies its target.
     */
    private fun name(result: Any?) = (result as runtime.Recorded).name

    @Test
    fun eachCaseReachesItsTarget() {
        val composer = ComposerImpl()
        runtime.Recorded.LOG.clear()
        val screens = "TapToAddCardKt.TapToAddCard TapToAddErrorScreenKt.TapToAddErrorScreen TapToAddLayoutKt.CancelButton TapToAddLayoutKt.TapToAddLayout TapToAddNavigator\$Screen.ScreenContent " +
            "TapToAddNavigator\$Screen\$CardAdded.Content TapToAddNavigator\$Screen\$Collecting.Content TapToAddNavigator\$Screen\$Confirmation.Content " +
            "TapToAddNavigator\$Screen\$Delay.Content TapToAddNavigator\$Screen\$Error.Content TapToAddNavigator\$Screen\$NotSupportedError.Content " +
            "TapToAddThemeKt.TapToAddTheme PaymentElementComposeKt.UpdateCallbacks ErrorContentKt.NoSupportedPaymentMethodTypeAccountsErrorContent ListItemKt.ListItem ModalBottomSheetContentKt.Subtitle " +
            "ModalBottomSheetContentKt.Links ModalBottomSheetContentKt.Title SharedPartnerAuthKt.k InstitutionPickerScreenKt.H " +
            "LinkAccountPickerScreenKt.r LinkAccountPickerScreenKt.SelectNewAccount NetworkingLinkSignupScreenKt.w " +
            "NetworkingLinkVerificationScreenKt.NetworkingLinkVerificationContent ResetScreenKt.ResetContent Destination.Composable"
        // Cases 4 through 29 map one to one, in order, onto the 26 names above.
        assertEquals(screens, ((4..29).map { name(ScreenContentLambda(6, it, null, null).invoke(composer, 3)) }).joinToString(" "))
        // Arguments reach the target as the two held values, then the first constructor number,
        // the composer and the invoke number, in that order.
        assertEquals(listOf(null, null, 6, composer, 3), (runtime.Recorded.LOG.first { it.name == "TapToAddCardKt.TapToAddCard" }.args.toList()))

        runtime.Recorded.LOG.clear()
        // Case 1 wraps content in a text style provider and records only that call.
        ScreenContentLambda(0, 1, null, null).invoke(composer, 0)
        assertEquals("TextKt.ProvideTextStyle", runtime.Recorded.LOG.single().name)
        val local = StaticProvidableCompositionLocal { 0 }
        val seen = ArrayList<Any?>()
        val content: (Any?, Any?) -> Unit = { c, _ -> seen.add((c as ComposerImpl).consume(local)) }
        // Case 2 provides a single value and case 3 an array of them; content reads the local
        // while the value is in effect and sees 1, then 2.
        ScreenContentLambda(0, 2, local.provides(1), content).invoke(composer, 0)
        ScreenContentLambda(0, 3, arrayOf(local.provides(2)), content).invoke(composer, 0)
        assertEquals(listOf(1, 2), seen)

        val contents = "CheckboxKt.CheckboxImpl CustomerSheetScreenKt.e ExitModalKt.ExitModalContent PrimaryButtonKt.b SignUpScreenKt.A " +
            "CombinedLinkMandateElement.ComposeUI AutocompleteScreenKt.h CardDetailsUIKt.m LinkFormElement.ComposeUI"
        runtime.Recorded.LOG.clear()
        (0..8).forEach { ContentLambda(null, null, null, false, 0, it).invoke(composer, 0) }
        assertEquals(contents, runtime.Recorded.LOG.joinToString(" ") { it.name })
        assertEquals(
            listOf("ErrorScreenKt.ErrorContent", "PaymentMethodRowButtonKt.s"),
            listOf(
                ScreenLambda(null as Throwable?, false, null, null, null, 0).invoke(composer, 0),
                ScreenLambda(null as String?, null, false, null, null, 0).invoke(composer, 0),
            ).map { name(it) },
        )
        // Functions made in one file are read as Kotlin function types by the others.
        val drag = StateCallback(Requester(), 1)
        val action = com.stripe.android.common.taptoadd.ui.ConfirmationAction(null, 0)
        // A StateCallback fits where ContentLambda expects a function, and case 1 still goes to
        // CustomerSheetScreenKt.e; the wrapper with case 3 and an action goes to TopAppBar.
        assertEquals(listOf("CustomerSheetScreenKt.e", "TopAppBarKt.TopAppBar"), listOf(
            ContentLambda(null, drag, null, false, 0, 1).invoke(composer, 0),
            com.stripe.android.financialconnections.navigation.bottomsheet.ComposableContentWrapper(0, 3, null, action).invoke(composer, 0),
        ).map { name(it) })
    }
}
