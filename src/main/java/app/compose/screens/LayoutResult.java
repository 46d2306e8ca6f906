/*
 * An empty final class that declares no fields or methods.
 */
package app.compose.screens;

public final class LayoutResult {
}
