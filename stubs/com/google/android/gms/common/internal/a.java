// Stands in for Play Services' BaseGmsClient (obfuscated name kept) as ObjectHolder's binding
// callback uses it: w holds the requested scopes, o wraps the connection-failed listener, and l is
// the request for the remote service, which has no Play Services to bind to here.
package com.google.android.gms.common.internal;

import java.util.Set;

import unnamed.LoadState;

public class a {
    public Set w;
    public LoadState o;

    public void l(Object accountAccessor, Set scopes) {
    }
}
