/*
 * Holds an audio configuration: a volume for each audio bus, plus mono, captions and
 * sound-event-text flags. The main constructor checks that every entry of AudioBus.entries has a
 * key in the map and that every stored volume lies between zero and one inclusive, and fails
 * through Preconditions otherwise. getVolume scales a bus volume by the master bus volume. The
 * mask constructor can substitute a map that sets every bus to full volume, with all flags off.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AudioSettings {
   public final Map volumes;
   public final boolean mono;
   public final boolean captions;
   public final boolean soundEventText;

   public AudioSettings(Map volumes, boolean mono, boolean captions, boolean soundEventText) {
      // Forces a NullPointerException for a null map before any field is assigned.
      volumes.getClass();

      this.volumes = volumes;
      this.mono = mono;
      this.captions = captions;
      this.soundEventText = soundEventText;
      List buses = AudioBus.entries;

      if (buses == null || !buses.isEmpty()) {
         buses.getClass();
         Iterator iterator = buses.iterator();

         while (iterator.hasNext()) {
            AudioBus bus = (AudioBus)iterator.next();
            // Only missing buses are rejected here; keys beyond AudioBus.entries pass this loop.
            if (!this.volumes.containsKey(bus)) {
               Preconditions.throwIllegalArgumentText("Every audio bus requires a volume");
               throw null;
            }
         }
      }

      Iterable values = (Iterable)this.volumes.values();
      if (!(values instanceof Collection) || !((Collection)values).isEmpty()) {
         for (Number number : (Iterable<Number>) values) {
            float volume = number.floatValue();
            // The comparisons are negated so that NaN, for which both are false, is rejected along
            // with values below 0 or above 1; for example 1.0 passes and 1.01 fails.
            if (!(0.0F <= volume) || !(volume <= 1.0F)) {
               Preconditions.throwIllegalArgumentText("Audio volumes must be between zero and one");
               throw null;
            }
         }
      }
   }

   public final float getVolume(AudioBus busId) {
      AudioBus masterId = AudioBus.MASTER;
      Map volumes = this.volumes;
      // The master volume is read first because every other bus is scaled by it.
      float value = ((Number) MathUtils.getValue(masterId, volumes)).floatValue();
      if (busId == masterId) {
         return value;
      } else {
         // The effective volume is bus times master: a bus at 0.8 under a master of 0.5 gives 0.4.
         // Both factors are in [0,1], so the product is too.
         return ((Number) MathUtils.getValue(busId, volumes)).floatValue() * value;
      }
   }

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AudioSettings)) {
         return false;
      } else {
         AudioSettings other = (AudioSettings) o;
         if (!ObjectUtils.areEqual(this.volumes, other.volumes)) {
            return false;
         } else if (this.mono != other.mono) {
            return false;
         } else if (this.captions != other.captions) {
            return false;
         } else {
            return this.soundEventText == other.soundEventText;
         }
      }
   }

   public final int hashCode() {
      int result = this.volumes.hashCode();
      // Folds in the fields in the order equals compares them, starting from the map's hash, so
      // equal settings hash alike.
      result = HashUtils.hashBoolean(result * 31, 31, this.mono);
      result = HashUtils.hashBoolean(result, 31, this.captions);
      return Boolean.hashCode(this.soundEventText) + result;
   }

   public final String toString() {
      return "AudioSettings(volumes=" + this.volumes + ", mono=" + this.mono + ", captions=" + this.captions + ", soundEventText=" + this.soundEventText + ")";
   }

   // Bit 1 of mask replaces the given map with full volume for every bus.
   public AudioSettings(LinkedHashMap map, int mask) {
      this((Map)((mask & 1) != 0 ? defaultVolumes() : map), false, false, false);
   }

   private static LinkedHashMap defaultVolumes() {
      List buses = AudioBus.entries;
      // The initial capacity comes from the bus count and is never below 16.
      int capacity = MathUtils.mapCapacity(CollectionUtils.sizeOrDefault(buses, 10));
      LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      Iterator iterator = buses.iterator();

      while (iterator.hasNext()) {
         Object bus = iterator.next();
         // Each bus gets 1.0F, the top of the accepted range, so the default map passes both
         // constructor checks.
         map.put(bus, 1.0F);
      }

      return map;
   }
}
