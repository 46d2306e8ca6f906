// Stand-in for Stripe SDK CollectBankAccountResult: the bank-account screen's result and its response
package com.stripe.android.payments.bankaccount.navigation

import com.stripe.android.model.StripeIntent

class CollectBankAccountResponse(@JvmField val intent: StripeIntent)

sealed class CollectBankAccountResult {
    class Completed(@JvmField val response: CollectBankAccountResponse) : CollectBankAccountResult()
    object Cancelled : CollectBankAccountResult()
    class Failed(@JvmField val error: Throwable) : CollectBankAccountResult()
}
