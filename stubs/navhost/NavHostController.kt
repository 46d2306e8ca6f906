// AndroidX navigation stand-in: NavHostController
package navhost

class NavHostController
