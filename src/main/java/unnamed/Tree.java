package unnamed;

import java.util.List;

/**
 * The settings sections shown as a list, in order.
 */
public final class Tree {
    public final List<FontMode> sections;

    public Tree(List<FontMode> sections) {
        this.sections = sections;
    }
}
