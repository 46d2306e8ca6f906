/*
 * An empty class open to subclassing; it declares no members.
 */
package app.compose.screens;

public class ScreenNavigator {
}
