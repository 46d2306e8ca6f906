// Material stand-in: CheckboxColors
package androidx.compose.material;
public class CheckboxColors {}
