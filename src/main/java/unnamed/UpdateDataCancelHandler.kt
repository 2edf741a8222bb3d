package unnamed

import java.util.concurrent.CancellationException

/**
 * Completes the pending result of an undelivered update message exceptionally.
 */
object UpdateDataCancelHandler : (DataStoreMessage<Any>, Throwable?) -> Unit
{

	override fun invoke(msg: DataStoreMessage<Any>, e: Throwable?){
		// Other message kinds carry no pending result and are ignored.
		if(msg is UpdateDataMessage<*>){
			val storage = msg.ack as UpdateStorage<*>
			// With no cause given, the caller still gets an exception and not a silent success.
			val cause = e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
			val update = Update(false, cause)
			var state: Any?
			// retries only while the state change has to be attempted again
			do {
				state = storage.tryUpdate(storage.current(), update)
			} while(state !== UpdateStates.ALREADY_COMPLETING
				&& state !== UpdateStates.COMPLETING_WAITING
				&& state === UpdateStates.RETRY)
		}
	}
}
