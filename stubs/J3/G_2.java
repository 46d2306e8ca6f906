// Stand-in for the media library's media item: holds its clipping and local configuration.
package J3;

public final class G_2 {
    public final A_2 e;
    public final D_2 b;

    public G_2(String mediaId, A_2 e, D_2 b, C_2 request, J_2 live, E_2 metadata) {
        this.e = e;
        this.b = b;
    }
}
