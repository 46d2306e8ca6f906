// AndroidX navigation stand-in: NavHostController
package navigation;
public interface Controller {}
