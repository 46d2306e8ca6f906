// Stand-in for the media library's transformer builder: holds the fields the transformer is built from.
package c5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class o0_2 {
    public final Context a;
    public Ea.Request b;
    public boolean c;
    public Object d, e, g, i, j, k, n, o;
    public long f = -9223372036854775807L;
    public final Listeners h = new Listeners();
    public final MuxerFactory l = new MuxerFactory();
    public final Looper m;
    public final Handler p;

    public o0_2(Context a) {
        this.a = a;
        Looper current = Looper.myLooper();
        m = current != null ? current : Looper.getMainLooper();
        p = new Handler(m);
    }
}
