// Stand-in for AndroidX Activity's OnBackPressedCallback (the callback handed to an onBackPressedDispatcher.addCallback block).
package androidx.activity

open class OnBackPressedCallback
