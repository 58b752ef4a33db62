/*
 * Abstract base whose only constructor calls the c13 constructor with null.
 */
package unnamed;

public abstract class AccountRouteBase extends c13 {
	protected AccountRouteBase() {
		super(null);
	}
}
