package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Extends ReceiveSource. Field b is the shared ChannelDefaults instance.
 */
public interface iw extends ReceiveSource {
    ChannelDefaults b = ChannelDefaults.INSTANCE;
    
    void f(CancellationException reason);
    
    Object g();
    
    Object i(Observer observer);
    
    Iterator2 iterator();
    
    Object l(ResumeHandle handle);
}
