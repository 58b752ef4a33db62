package unnamed;

import java.util.List;

/**
 * Hit tests a tap on the world plane against a render record: a landing's permitted area by its
 * projected outline, any other record (a public claim at its anchor) by the 128 by 64 tile diamond
 * around its projected position.
 */
public final class GestureStateMachine {
    public final int kind;
    public final GridProjector projector = new GridProjector(8);

    public GestureStateMachine(int kind) {
        this.kind = kind;
    }

    public static boolean matches(GestureStateMachine machine, WorldPoint point, WorldRenderRecord record) {
        List outline = record.coarseBoundary;
        if (outline != null && outline.size() >= 3 && record.kind != RecordKind.PUBLIC_CLAIM) {
            boolean inside = false;
            int count = outline.size();
            for (int i = 0, j = count - 1; i < count; j = i++) {
                WorldPoint a = machine.projector.project((WorldPosition) outline.get(i));
                WorldPoint b = machine.projector.project((WorldPosition) outline.get(j));
                if ((a.y > point.y) != (b.y > point.y)
                        && point.x < (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x) {
                    inside = !inside;
                }
            }
            return inside;
        }
        WorldPoint center = machine.projector.project(record.position);
        float dx = Math.abs(point.x - center.x) / GridProjector.HALF_WIDTH;
        float dy = Math.abs(point.y - center.y) / GridProjector.HALF_HEIGHT;
        return dx + dy <= 1.0f;
    }
}
