package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Lookup tables for UI styles, regions and icons. A missing entry ends in UiLookupException or
 * ProvenanceErrors.fail, never a silent null from the maps.
 */
public final class ResourceRegistry implements ef0 {
   public boolean disposed;
   public final an2 loader;
   public final m03 resources;
   public final LinkedHashMap styleMap;
   public final LinkedHashMap regionMap;
   public final LinkedHashMap derivativeMap;
   public final LinkedHashMap iconNames;
   public final LinkedHashMap iconsByName;
   public final LinkedHashMap iconDerivatives;
   public final Set preloadNames;
   public final tl cleanup;

   public ResourceRegistry(an2 loader, m03 resources, LinkedHashMap styleMap, LinkedHashMap regionMap, LinkedHashMap derivativeMap, LinkedHashMap iconNames, LinkedHashMap iconsByName, LinkedHashMap iconDerivatives, Set preloadNames, tl cleanup) {
      this.loader = loader;
      this.resources = resources;
      this.styleMap = styleMap;
      this.regionMap = regionMap;
      this.derivativeMap = derivativeMap;
      this.iconNames = iconNames;
      this.iconsByName = iconsByName;
      this.iconDerivatives = iconDerivatives;
      this.preloadNames = preloadNames;
      this.cleanup = cleanup;
   }

   /**
    * The name maps to a derivative name, which selects the icon inside derivativeMap under the
    * same key. An unknown name goes to ProvenanceErrors.fail. A known name with a missing
    * derivative throws.
    */
   public static yh0 iconFor(ResourceRegistry registry, String name) {
      String derivative = (String) registry.iconNames.get(new IconKey(name));
      if (derivative != null) {
         Map derivatives = (Map) registry.derivativeMap.get(new IconKey(name));
         if (derivatives != null) {
            yh0 icon = (yh0) derivatives.get(derivative);
            if (icon != null) {
               return icon;
            }
         }

         throw new UiLookupException("Unknown UI icon derivative: " + name + "/" + derivative, null);
      }
      ProvenanceErrors.fail("Unknown UI icon: ".concat(name), null);
      return null;
   }

   @Override
   public final void a() {
      an2 loader = this.loader;
      zs1 resourceMaps = loader.a;
      // Disposal runs once. Later calls return before touching anything.
      if (this.disposed) {
         return;
      }
      this.disposed = true;
      for (String name : (Set<String>) this.preloadNames) {
         zs1 named = (zs1) resourceMaps.c(rq.class);
         // Preload names not present in the rq map are skipped.
         if (named == null || named.g(name) < 0) {
            continue;
         }
         if (name != null) {
            ((zs1) resourceMaps.c(rq.class)).j(name);
            continue;
         }
         // A null name reports through g9.q and returns, so loader.a and cleanup.a are not
         // reached.
         g9.q("name cannot be null.");
         return;
      }
      // The loader is disposed before cleanup runs.
      loader.a();
      this.cleanup.a();
   }

   public final yh0 styleFor(String widget, WidgetState state) {
      StyleKey key = new StyleKey(widget);
      Map states = (Map) this.styleMap.get(key);
      if (states != null) {
         yh0 style = (yh0) states.get(state);
         if (style != null) {
            return style;
         }
      }
      // An unknown widget and an unknown state give the same exception. state must be non-null for
      // its label.
      throw new UiLookupException("Unknown UI style or state: " + widget + "/" + state.label, null);
   }

   public final yh0 regionFor(String name) {
      RegionKey key = new RegionKey(name);
      yh0 region = (yh0) this.regionMap.get(key);
      if (region != null) {
         return region;
      }
      ProvenanceErrors.fail("Unknown UI region: ".concat(name), null);
      return null;
   }
}
