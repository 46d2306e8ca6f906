package app.billing.messages

import app.billing.ChannelException
import app.billing.Replies
import app.billing.ReplyCallback
import app.core.LazyValue
import app.lazy.LazyFactory
import app.messaging.ChannelCodec
import app.messaging.MessageBridge
import app.messaging.reply.MessageReply
import java.io.DataInputStream
import java.io.DataOutputStream

/** A billing call's result as the Dart side receives it. */
data class BillingResponse(val responseCode: Long, val debugMessage: String)

data class PurchaseHistoryEntry(
    val quantity: Long,
    val purchaseTime: Long,
    val developerPayload: String?,
    val originalJson: String,
    val purchaseToken: String,
    val signature: String,
    val products: List<String>
)

data class PurchaseHistoryResponse(val billingResult: BillingResponse, val purchases: List<*>)

data class ProductDetailsEntry(
    val productId: String,
    val productType: ProductType,
    val title: String,
    val name: String,
    val description: String
)

data class ProductDetailsResponse(val billingResult: BillingResponse, val productDetails: List<*>)

data class TokenResult(val billingResult: BillingResponse, val externalTransactionToken: String)

data class CodeResult(val billingResult: BillingResponse, val countryCode: String)

enum class ProductType { INAPP, SUBS }

data class UserChoiceProduct(val id: String, val offerToken: String?, val type: ProductType)

data class UserChoiceDetails(
    val originalExternalTransactionId: String?,
    val externalTransactionToken: String,
    val productsJsonList: List<UserChoiceProduct>
)

/** The codec of the billing messages: the plain values plus the message types sent to the Dart side. */
class MessagesCodec : ChannelCodec() {
    override fun writeValue(out: DataOutputStream, value: Any?) {
        when (value) {
            is ProductType -> { out.writeByte(129); writeValue(out, value.ordinal) }
            is UserChoiceDetails -> {
                out.writeByte(130)
                writeValue(out, listOf(value.originalExternalTransactionId, value.externalTransactionToken, value.productsJsonList))
            }
            is UserChoiceProduct -> { out.writeByte(131); writeValue(out, listOf(value.id, value.offerToken, value.type)) }
            else -> super.writeValue(out, value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun readValueOfType(type: Int, input: DataInputStream): Any? = when (type) {
        129 -> ProductType.entries[readValue(input) as Int]
        130 -> (readValue(input) as List<*>).let { UserChoiceDetails(it[0] as String?, it[1] as String, it[2] as List<UserChoiceProduct>) }
        131 -> (readValue(input) as List<*>).let { UserChoiceProduct(it[0] as String, it[1] as String?, it[2] as ProductType) }
        else -> super.readValueOfType(type, input)
    }
}

/** Calls from the native side to the Dart side of the billing plugin, sent through [binaryMessenger]. */
class CallbackApi(@JvmField val binaryMessenger: MessageBridge) {
    companion object {
        @JvmField
        val codec: LazyValue = LazyFactory.create { MessagesCodec() }
    }
}

/** Completes a billing callback with its result. */
object ResultDispatcher {
    @JvmStatic
    fun deliver(value: Any?, callback: ReplyCallback) = Replies.succeed(value, callback)
}

/**
 * Reads the Dart side's reply to a call on [channelName]: a list of more than one element is an
 * error [code, message, details], a shorter list success, anything else a failed connection.
 */
class ReplyHandler(@JvmField val callback: ReplyCallback, @JvmField val channelName: String, kind: Int) : MessageReply {
    override fun send(reply: Any?) {
        if (reply !is List<*>) {
            Replies.fail(ChannelException("channel-error", "Unable to establish connection on channel: '$channelName'.", ""), callback)
        } else if (reply.size > 1) {
            Replies.fail(ChannelException(reply[0] as String, reply[1] as String?, reply[2]), callback)
        } else {
            Replies.succeed(Unit, callback)
        }
    }
}
