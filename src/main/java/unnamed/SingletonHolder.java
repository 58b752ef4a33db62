/*
 * One shared SingletonBase instance, reached through INSTANCE.
 */
package unnamed;

public final class SingletonHolder extends SingletonBase {

   public static final SingletonHolder INSTANCE = new SingletonHolder();
}
