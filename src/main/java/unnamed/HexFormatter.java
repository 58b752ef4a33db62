/*
 * A Function1 whose behaviour is chosen by kind. Each case casts the argument to the type it
 * expects and returns a derived value, Unit or a flag. Cases 4 and 28 format a byte as two hex
 * digits, case 16 formats a map entry as text, case 20 builds a SingleProcessCoordinator from a
 * file's canonical path, and case 9 picks a bring-into-view spec by device type. Any Throwable
 * raised inside, including checked exceptions from file access, reaches the caller unchanged
 * through sneakyThrow. An argument of the wrong type for the chosen kind fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.badlogic.gdx.utils.JsonValue;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HexFormatter implements Function1 {
   public final int kind;

   public HexFormatter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         int kind = this.kind;
         Unit unit = Unit.INSTANCE;
         switch (kind) {
            case 0:
               // Case 0 returns true when the argument is not a tx1.
               return !((xi) o instanceof tx1);
            case 1:
               return ((JsonValue) o).name;
            case 2:
               return ((JsonValue) o).next;
            case 3:
               return ((JsonValue) o).name;
            case 4: {
               Object[] args = new Object[1];
               Byte value = (Byte) o;
               args[0] = value;
               // Example: a Byte of 10 gives "0a", and -1 gives "ff", since %x prints a negative
               // byte as its two's complement in two digits.
               return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 5:
               return unit;
            case 6:
               ((kd1) o).a();
               return unit;
            case 7:
               return unit;
            case 8:
               return unit;
            case 9: {
               LocalMap node = (LocalMap) o;
               ScopeKey contextLocal = TransitionHelper.LOCAL_CONTEXT;
               Object mode;
               // Devices with the leanback feature, the Android TV marker, get at.b. Others get
               // DefaultBringIntoViewSpec.c.
               if (!((Context) node.get(contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                  BringIntoViewSpecCompanion.a.getClass();
                  mode = DefaultBringIntoViewSpec.c;
               } else {
                  mode = at.b;
               }
               return mode;
            }
            case 10:
               si2.f((ui2) o, 0);
               return unit;
            case 11:
               return unit;
            case 12:
               ((r33) o).getClass();
               throw new ClassCastException();
            case 13:
               ((r33) o).getClass();
               throw new ClassCastException();
            case 14:
               return unit;
            case 15: {
               CoroutineContext.Element element = (CoroutineContext.Element) o;
               // Returns the element only when it is a CoroutineDispatcher, otherwise null.
               return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            case 16: {
               Map.Entry entry = (Map.Entry) o;
               String key = (String) entry.getKey();
               Object value = entry.getValue();
               StringBuilder builder = new StringBuilder().append(key).append(" : ");
               // Object arrays are expanded with Arrays.toString, while other values, primitive
               // arrays included, use their own toString. Example: key "a" with value {1, 2} gives
               // "a : [1, 2]".
               if (value instanceof Object[]) {
                  value = Arrays.toString((Object[]) value);
               }
               return builder.append(value).toString();
            }
            case 17:
               return Boolean.TRUE;
            case 18: {
               float floatValue = (Float) o;
               TweenSpec spec = NavigationDrawerKt.a;
               // Halves the input, so 8.0 gives 4.0. TransitionController installs this kind as a
               // function on its AnchoredDraggableState.
               return floatValue * 0.5F;
            }
            case 19:
               return unit;
            case 20: {
               File file = (File) o;
               // getCanonicalFile can throw IOException, which reaches the caller through
               // sneakyThrow without wrapping.
               String absolutePath = file.getCanonicalFile().getAbsolutePath();
               return new SingleProcessCoordinator(absolutePath);
            }
            case 21:
               return unit;
            case 22:
               return unit;
            case 23:
               ((ao) o).getClass();
               return true;
            case 24:
               return ((bb2) o).a().e;
            case 25:
               return ((bb2) o).a().f;
            case 26:
               return ((bb2) o).a().d;
            case 27:
               ((ao) o).getClass();
               return true;
            case 28: {
               Object[] args = new Object[1];
               Byte value = (Byte) o;
               args[0] = value;
               return String.format("%02x", Arrays.copyOf(args, 1));
            }
            default: {
               // Any kind above 28, or a negative kind, clears n91.a and returns Unit.
               n91 target = (n91) o;
               target.a = false;
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Rethrowing without wrapping keeps the original exception type for callers that catch
         // it.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions, such as those of file access, without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the Throwable is thrown as it is and no
      // RuntimeException is ever returned. The return type only lets callers write throw in front
      // of the call.
      throw (T) thrown;
   }
}
