// Stand-in for Stripe's work context (the coroutine context network work runs in).
package context

class WorkContext
