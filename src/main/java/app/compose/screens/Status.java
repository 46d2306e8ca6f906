/*
 * An enum whose only constant is None.
 */
package app.compose.screens;

public enum Status {
   None
}
