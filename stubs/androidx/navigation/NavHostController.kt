// AndroidX navigation stand-in: NavHostController
package androidx.navigation

class NavHostController
