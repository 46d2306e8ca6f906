/*
 * Works as a Function1 with two modes, selected by which constructor built it. In the
 * boolean-first mode it writes accessibility semantics into the SemanticsPropertyReceiver it is
 * given. In the string-first mode it passes the text, the enabled value and a
 * LinkControllerInteractor.State to LinkControllerInteractor.q and returns the result.
 */
package app.ui;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.stripe.android.link.LinkControllerInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.HandledAction;

public final class StateSetter implements Function1 {
    public final int switchIndex;
    public final String text;
    public final boolean enabled;

    /**
     * Putting text first selects switchIndex 1, the mode that calls LinkControllerInteractor.q.
     */
    public StateSetter(String text, boolean enabled) {
        this.switchIndex = 1;
        this.text = text;
        this.enabled = enabled;
    }

    /**
     * Putting enabled first selects switchIndex 0, the semantics mode. Only the parameter order
     * tells the two constructors apart.
     */
    public StateSetter(boolean enabled, String text) {
        this.switchIndex = 0;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.switchIndex) {
            case 0:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                // The Role entry is added only when enabled; the ContentDescription entry always receives text.
                if (this.enabled) {
                    // Sets a Role built from 0.
                    receiver.set(SemanticsProperties.Role, new Role(0));
                }
                receiver.set(SemanticsProperties.ContentDescription, this.text);
                // Registers an onClick action on the receiver after the description is set,
                // whatever the value of enabled.
                SemanticsPropertiesKt.onClick(new HandledAction(11), receiver);
                return Unit.INSTANCE;
            default:
                LinkControllerInteractor.State state = (LinkControllerInteractor.State) arg;
                // arg must be a LinkControllerInteractor.State, or the cast above throws
                // ClassCastException.
                return LinkControllerInteractor.q(this.text, this.enabled, state);
        }
    }
}
