// Stands in for libGDX's IndexData: an index buffer's count (s), capacity (g), set
// (w), invalidate, dispose (a), buffer (d), bind (m) and unbind (j).
package unnamed;

import java.nio.ShortBuffer;

public interface IndexData {
    int s();

    int g();

    void w(short[] indices, int count);

    void invalidate();

    void a();

    ShortBuffer d(boolean forWriting);

    void m();

    void j();
}
