/*
 * Set type carrying the Kotlin mapped-collection marker, adding no members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlySet<E>
extends Set<E>,
Collection<E>,
kotlin.jvm.internal.markers.KMappedMarker {
}
