// Stand-ins for a task handed to an executor with the request that collects its result. Only
// AccountStateLoader.kt's submitTask, which nothing calls, uses them.
package unnamed

class ExecutorTask(@JvmField val kind: Int)

class IntHolder(@JvmField var value: Int)

class RequestBuilder {
    @JvmField
    var parser: ResponseParser? = null

    @JvmField
    var sink: Sink? = null

    @JvmField
    var tag: Any? = null
}

class Sink(@JvmField val builder: RequestBuilder) {
    @JvmField
    val errorSink = FailureSlot()
}

/** Keeps the failure the task was rejected with. */
class FailureSlot {
    @JvmField
    var failure: Exception? = null

    fun report(e: Exception) {
        failure = e
    }
}

class DispatchTask(
    private val task: ExecutorTask,
    private val name: String,
    private val clock: TimeSource?,
    private val attempts: IntHolder,
    private val builder: RequestBuilder,
) : Runnable {
    override fun run() {
    }
}
