/*
 * Dialog that acts as its own lifecycle, saved-state and back-press owner. It creates a lifecycle
 * Registry on demand and turns dialog callbacks into lifecycle events: onCreate sends ON_CREATE,
 * onStart sends ON_RESUME, and onStop sends ON_DESTROY and then drops the registry. Every
 * setContentView and addContentView first tags the window's decor view with this dialog under four
 * owner ids. Back presses go through a lazily built invoker, and the saved-state controller is
 * created eagerly and restored in onCreate before ON_CREATE is sent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.bannerandbarter.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LifecycleDialog extends Dialog implements TreeNode, ProviderHolder, EventDispatcherOwner, StateRegistryOwner {
   /**
    * Created on first use by getRegistry, onCreate or onStart, and reset to null in onStop so a
    * later start begins with a fresh registry.
    */
   public Registry lifecycleRegistry;
   public final SavedStateController savedStateController;
   /**
    * Supplies the BackInvoker that onBackPressed calls; built on first back press by
    * DialogLazyInit index 0.
    */
   public final Lazy onBackPressedDispatcherLazy;
   /**
    * Supplies the BackPressedDispatcher returned by getProvider; built on first use by
    * DialogLazyInit index 1.
    */
   public final Lazy viewModelStoreLazy;

   /**
    * Static route to Dialog's own onBackPressed, which the override below replaces.
    */
   public static final void callSuperOnBackPressed(LifecycleDialog dialog) {
      dialog.superOnBackPressed();
   }

   @Override
   public final Registry getRegistry() {
      Registry registry = this.lifecycleRegistry;
      if(registry == null) {
         this.lifecycleRegistry = new Registry(this);
         return this.lifecycleRegistry;
      } else {
         return registry;
      }
   }

   @Override
   public final void addContentView(View contentView, ViewGroup.LayoutParams params) {
      this.setViewTreeOwners();
      super.addContentView(contentView, params);
   }

   @Override
   public final BackPressedDispatcher getProvider() {
      return (BackPressedDispatcher)(this.viewModelStoreLazy.getValue());
   }

   @Override
   public final StateRegistryImpl getSavedStateRegistry() {
      return (StateRegistryImpl)(this.savedStateController.registry);
   }

   @Override
   public final NavigationEventDispatcher getDefaultViewModelProviderFactory() {
      // Reading the factory forces the provider lazy, because it is taken from the provider's
      // component engine.
      return this.getProvider().component().engine;
   }

   /**
    * All four tags point at this dialog. The method runs before any content is set or added, so
    * the tags are in place before the new views are attached.
    */
   public final void setViewTreeOwners() {
      View decorView = this.getWindow().getDecorView();
      decorView.setTag(R.id.view_tree_lifecycle_owner, this);
      decorView = this.getWindow().getDecorView();
      decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
      decorView = this.getWindow().getDecorView();
      decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
      decorView = this.getWindow().getDecorView();
      decorView.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
   }

   @Override
   public final void onBackPressed() {
      ((BackInvoker)(this.onBackPressedDispatcherLazy.getValue())).invoke();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // On API 33 and above, the platform back-invoked dispatcher is handed to the provider.
      if(Build.VERSION.SDK_INT >= 33) {
         this.getProvider().setInvoker(this.getOnBackInvokedDispatcher());
      }
      // Saved state is restored before ON_CREATE is dispatched to the registry.
      this.savedStateController.restore(savedInstanceState);
      if(this.lifecycleRegistry == null) {
         this.lifecycleRegistry = new Registry(this);
         Registry registry = this.lifecycleRegistry;
         registry.handleEvent(LifecycleEvent.ON_CREATE);
      } else {
         Registry registry = this.lifecycleRegistry;
         registry.handleEvent(LifecycleEvent.ON_CREATE);
      }
   }

   @Override
   public final Bundle onSaveInstanceState() {
      Bundle bundle = super.onSaveInstanceState();
      // The controller writes its state into the bundle produced by super before it is returned.
      this.savedStateController.save(bundle);
      return bundle;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Starting moves the registry straight to ON_RESUME; no separate start event is sent here.
      if(this.lifecycleRegistry == null) {
         this.lifecycleRegistry = new Registry(this);
         Registry registry = this.lifecycleRegistry;
         registry.handleEvent(LifecycleEvent.ON_RESUME);
      } else {
         Registry registry = this.lifecycleRegistry;
         registry.handleEvent(LifecycleEvent.ON_RESUME);
      }
   }

   @Override
   public final void onStop() {
      // ON_DESTROY is sent before super.onStop, and the registry is then discarded so the next
      // getRegistry or onStart builds a new one.
      if(this.lifecycleRegistry == null) {
         this.lifecycleRegistry = new Registry(this);
         Registry registry = this.lifecycleRegistry;
         registry.handleEvent(LifecycleEvent.ON_DESTROY);
      } else {
         Registry registry = this.lifecycleRegistry;
         registry.handleEvent(LifecycleEvent.ON_DESTROY);
      }

      this.lifecycleRegistry = (Registry)null;
      super.onStop();
   }

   @Override
   public final void setContentView(View contentView) {
      this.setViewTreeOwners();
      super.setContentView(contentView);
   }

   @Override
   public final void setContentView(int layoutResID) {
      this.setViewTreeOwners();
      super.setContentView(layoutResID);
   }

   @Override
   public final void setContentView(View contentView, ViewGroup.LayoutParams params) {
      this.setViewTreeOwners();
      super.setContentView(contentView, params);
   }

   public LifecycleDialog(Context context, int theme) {
      super(context, theme);
      // The saved-state registry and controller exist from construction, so onCreate can restore
      // into them.
      StateRegistryImpl registryImpl = new StateRegistryImpl(this, new IndexedAction(5, this));
      this.savedStateController = new SavedStateController(registryImpl);
      DialogLazyInit backInit = new DialogLazyInit(this, 0);
      this.onBackPressedDispatcherLazy = LazyKt.lazy(backInit);
      DialogLazyInit providerInit = new DialogLazyInit(this, 1);
      this.viewModelStoreLazy = LazyKt.lazy(providerInit);
   }

   private void superOnBackPressed() {
      super.onBackPressed();
   }
}
