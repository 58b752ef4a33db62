/*
 * Holds the loaded UI resources and looks them up by name: styles per widget and state, named
 * regions, and icons with their chosen derivatives. An unknown name is reported through
 * UiLookupException or ProvenanceErrors.fail, with the missing key in the message. dispose runs
 * once. It removes each preloaded name from the loader's BitmapFont map, then disposes the loader
 * and the cleanup manager.
 */
package unnamed;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ResourceRegistry implements Disposable {
   public boolean disposed;
   public final RegistryBuilder loader;
   public final ImageTexture backgroundTexture;
   public final LinkedHashMap styleMap;
   public final LinkedHashMap regionMap;
   public final LinkedHashMap derivativeMap;
   public final LinkedHashMap iconNames;
   public final LinkedHashMap iconsByName;
   public final LinkedHashMap iconDerivatives;
   public final Set preloadNames;
   public final UiAssetManager cleanup;

   public ResourceRegistry(RegistryBuilder loader, ImageTexture backgroundTexture, LinkedHashMap styleMap, LinkedHashMap regionMap, LinkedHashMap derivativeMap, LinkedHashMap iconNames, LinkedHashMap iconsByName, LinkedHashMap iconDerivatives, Set preloadNames, UiAssetManager cleanup) {
      this.loader = loader;
      this.backgroundTexture = backgroundTexture;
      this.styleMap = styleMap;
      this.regionMap = regionMap;
      this.derivativeMap = derivativeMap;
      this.iconNames = iconNames;
      this.iconsByName = iconsByName;
      this.iconDerivatives = iconDerivatives;
      this.preloadNames = preloadNames;
      this.cleanup = cleanup;
   }

   public static Drawable iconFor(ResourceRegistry registry, String name) {
      // Two lookups: iconNames gives the derivative chosen for the icon, and derivativeMap gives
      // that icon's drawables by derivative. Example: with "x" mapped to "small", the result is
      // the "small" entry of derivativeMap for "x".
      String derivative = (String) registry.iconNames.get(new IconKey(name));
      if (derivative != null) {
         Map derivatives = (Map) registry.derivativeMap.get(new IconKey(name));
         if (derivatives != null) {
            Drawable icon = (Drawable) derivatives.get(derivative);
            if (icon != null) {
               return icon;
            }
         }

         // A known icon whose derivative map or entry is missing throws here. An icon absent from
         // iconNames goes to ProvenanceErrors.fail instead.
         throw new UiLookupException("Unknown UI icon derivative: " + name + "/" + derivative, null);
      }
      ProvenanceErrors.fail("Unknown UI icon: ".concat(name), null);
      // null is returned only if ProvenanceErrors.fail returns normally.
      return null;
   }

   @Override
   public final void dispose() {
      RegistryBuilder loader = this.loader;
      ObjectMap resourceMaps = loader.resources;
      // disposed is set before anything is released, so a second call returns at once.
      if (this.disposed) {
         return;
      }
      this.disposed = true;
      for (String name : (Set<String>) this.preloadNames) {
         ObjectMap named = (ObjectMap) resourceMaps.get(BitmapFont.class);
         // Names that are not in the loader's BitmapFont map are skipped.
         if (named == null || !named.containsKey(name)) {
            continue;
         }
         if (name != null) {
            ((ObjectMap) resourceMaps.get(BitmapFont.class)).remove(name);
            continue;
         }
         // A null name reports through g9.q and returns, so the loader and cleanup are not
         // reached.
         Requirements.fail("name cannot be null.");
         return;
      }
      loader.dispose();
      this.cleanup.dispose();
   }

   public final Drawable styleFor(String widget, StateKey state) {
      UiStyleKey key = new UiStyleKey(widget);
      Map states = (Map) this.styleMap.get(key);
      if (states != null) {
         Drawable style = (Drawable) states.get(state);
         if (style != null) {
            return style;
         }
      }
      // A missing widget and a missing state raise the same exception, and the message names both.
      throw new UiLookupException("Unknown UI style or state: " + widget + "/" + state.name, null);
   }

   public final Drawable regionFor(String name) {
      RegionKey key = new RegionKey(name);
      Drawable region = (Drawable) this.regionMap.get(key);
      if (region != null) {
         return region;
      }
      ProvenanceErrors.fail("Unknown UI region: ".concat(name), null);
      return null;
   }
}
