// Stand-in for a screen's parameters handed to Stripe screen content
package ui

class ScreenParams
