/*
 * Channel contract on top of SendChannel that adds a ChannelIterator over its elements, plus
 * members that take a CancellationException or a Continuation, the parameter through which Kotlin
 * suspend functions appear in Java.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Extends SendChannel. Field b is the shared Channel.Factory instance.
 */
public interface iw extends SendChannel {
    Channel.Factory b = Channel.Factory;
    
    void f(CancellationException reason);
    
    Object g();
    
    Object i(Continuation observer);
    
    ChannelIterator iterator();
    
    Object l(Continuation handle);
}
