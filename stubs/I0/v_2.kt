// Compose UI stand-in: a value type handed to a Stripe state update
package I0

class v_2
