// Stand-in for Compose's HitTestResult. Only ServiceHelper's unreached hit-test methods use it.
package unnamed;

import java.util.ArrayList;

public class HitResultList extends ArrayList {
}
