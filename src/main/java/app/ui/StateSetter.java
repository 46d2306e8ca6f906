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

    public StateSetter(String str, boolean z) {
        this.switchIndex = 1;
        this.text = str;
        this.enabled = z;
    }

    /**
     * Parameter order alone picks the branch: (boolean, String) gives 0, (String, boolean) gives
     * 1.
     */
    public StateSetter(boolean z, String str) {
        this.switchIndex = 0;
        this.enabled = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchIndex;
        boolean z = this.enabled;
        String str = this.text;
        switch (i) {
            case 0:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // The Role entry is added only when enabled; the ContentDescription entry always receives text.
                if (z) {
                    receiver.set(SemanticsProperties.Role, new Role(0));
                }
                receiver.set(SemanticsProperties.ContentDescription, str);
                SemanticsPropertiesKt.onClick(new HandledAction(11), receiver);
                return Unit.INSTANCE;
            default:
                LinkControllerInteractor.State state = (LinkControllerInteractor.State) obj;
                return LinkControllerInteractor.q(str, z, state);
        }
    }
}
