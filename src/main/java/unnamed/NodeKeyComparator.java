package unnamed;

import com.badlogic.gdx.utils.JsonValue;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orderings chosen by kind: 5 render records by layer (the draw order), then id (INSTANCE, BY_KEY), 8 the current session first, 11 natural order, 17 fading
 * sounds loudest first, 20 pending cues oldest first; as a sort key (invoke) 25 gives a JSON member's name.
 */
public final class NodeKeyComparator implements Comparator, Function1 {
    public static final NodeKeyComparator INSTANCE = new NodeKeyComparator(5);
    public static final NodeKeyComparator BY_KEY = INSTANCE;

    public final int kind;

    public NodeKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 5: {
                WorldRenderRecord first = (WorldRenderRecord) a;
                WorldRenderRecord second = (WorldRenderRecord) b;
                int byLayer = first.layer.compareTo(second.layer);
                return byLayer != 0 ? byLayer : first.id.compareTo(second.id);
            }
            case 8:
                return Boolean.compare(((SessionInfo) b).current, ((SessionInfo) a).current);
            case 17:
                return Float.compare(((WeightedSound) b).weight, ((WeightedSound) a).weight);
            case 20:
                return Long.compare(((PendingRequest) a).timestamp, ((PendingRequest) b).timestamp);
            default:
                return ((Comparable) a).compareTo(b);
        }
    }

    @Override
    public Object invoke(Object value) {
        return ((JsonValue) value).name;
    }
}
