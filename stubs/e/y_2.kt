// AndroidX activity stand-in: an activity result value handed to a Stripe activity
package e

class y_2
