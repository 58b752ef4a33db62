package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Transforms each value and emits the result to the collector. */
class ChainedCollector<T, R>(private val transform: suspend (T) -> R) : suspend (FlowCollector<R>, T) -> Unit {
    override suspend fun invoke(collector: FlowCollector<R>, value: T) {
        // The transform runs in the collecting coroutine, and emit suspends until downstream
        // accepts the value.
        collector.emit(transform(value))
    }
}
