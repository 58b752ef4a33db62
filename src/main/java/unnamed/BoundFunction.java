/*
 * Composable lambda that calls SettingsPanels.SettingItem again with the setting, store, delegate,
 * retry flag and action it captured, plus the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundFunction implements Function2 {
   public final SettingDef ownerScope;
   public final SettingsStore policy;
   public final Function2 delegate;
   public final boolean retry;
   public final Function1 action;

   public BoundFunction(SettingDef ownerScope, SettingsStore policy, Function2 delegate, boolean retry, Function1 action, int flags) {
      super();
      this.ownerScope = ownerScope;
      this.policy = policy;
      this.delegate = delegate;
      this.retry = retry;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composerScope = (Composer) composer;
      ((Integer) changed).getClass();
      // The changed flags passed on come from a fixed value run through updateChangedFlags, not
      // from the changed argument.
      int updatedFlags = KeyCodeMapper.updateChangedFlags(65);
      SettingsPanels.SettingItem(this.ownerScope, this.policy, this.delegate, this.retry, this.action, composerScope, updatedFlags);
      return Unit.INSTANCE;
   }
}
