// Stand-in for the suspend handler a channel worker hands each element to. Only an unreached case of
// SuspendTask (5) uses it.
package unnamed

import kotlin.Function2

interface ElementHandler : Function2<Any?, Any?, Any?>
