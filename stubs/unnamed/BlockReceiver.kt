// Stands in for the receiver of a block Room runs (ReceiverBlockContinuation takes it and does not
// pass it on). Only its type is used.
package unnamed

interface BlockReceiver
