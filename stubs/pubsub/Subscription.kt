// Stand-in for a subscription that knows its publisher.
package pubsub

class Subscription(val publisher: Any?)
