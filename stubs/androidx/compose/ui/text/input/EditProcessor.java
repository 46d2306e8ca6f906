// Compose UI stand-in: EditProcessor (mBufferState = value, mBuffer = editing buffer)
package androidx.compose.ui.text.input;
public class EditProcessor {
    public Object mBufferState, mBuffer;
    public EditProcessor(int capacity, boolean flag) {}
}
