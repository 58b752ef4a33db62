package unnamed;

/**
 * Stores the SettingItem arguments and replays them for each composer. The flags constructor
 * argument is not stored.
 */
public final class BoundFunction implements lu0 {
   public final SettingDef ownerScope;
   public final SettingsStore policy;
   public final lu0 delegate;
   public final boolean retry;
   public final Continuation2 action;

   public BoundFunction(SettingDef ownerScope, SettingsStore policy, lu0 delegate, boolean retry, Continuation2 action, int flags) {
      super();
      this.ownerScope = ownerScope;
      this.policy = policy;
      this.delegate = delegate;
      this.retry = retry;
      this.action = action;
   }

   @Override
   public final Object g(Object composer, Object changed) {
      sx0 composerScope = (sx0) composer;
      ((Integer) changed).getClass();
      // Flags come from a fixed value on every call, not from changed.
      int updatedFlags = KeyCodeMapper.adjustFlags(65);
      SettingsPanels.SettingItem(this.ownerScope, this.policy, this.delegate, this.retry, this.action, composerScope, updatedFlags);
      return t73.a;
   }
}
