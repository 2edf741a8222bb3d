package unnamed

/**
 * Thrown when the Application instance can't be resolved; kinds 0 to 2 carry no stack trace.
 */
class ApplicationNotFoundException : Throwable {
  val type: Int

  constructor() : super("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.") {
    // The no-argument constructor sets kind 3, so that path always records a stack trace. The
    // super constructor ran while the kind was still 0, so the trace is filled in here.
    type = 3
    fillInStackTrace()
  }

  constructor(message: String?, type: Int) : super(message) {
    this.type = type
    fillInStackTrace()
  }

  @Synchronized
  override fun fillInStackTrace(): Throwable {
    return when (type) {
      0, 1, 2 -> this
      else -> super.fillInStackTrace()
    }
  }
}
