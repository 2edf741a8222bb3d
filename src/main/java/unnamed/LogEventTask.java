/*
 * SQLite callbacks for the transport EventStore, with the work chosen by mode. Mode 0 receives the
 * database: it deletes every dropped-event row and stamps the last metrics upload time from the
 * store's clock. Mode 1 and any other mode receive a cursor and record each row as dropped, with
 * reason MESSAGE_TOO_OLD or MAX_RETRIES_REACHED respectively. Every mode returns null.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

public final class LogEventTask implements DbFunction {
    public final EventStore store;

    public LogEventTask(EventStore store, int mode) {
        // mode picks the branch in apply: 0 for the database reset, 1 for too-old rows, and any
        // other value for rows that ran out of retries.
        this.mode = mode;
        this.store = store;
    }

    public final int mode;

    @Override
    public final Object apply(Object input) {
        EventStore store = this.store;
        switch (this.mode) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) input;
                // getClass() only dereferences store, throwing NullPointerException if it is null
                // before any SQL runs.
                store.getClass();
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                Clock clock = store.clock;
                // The clock value is a long concatenated straight into the SQL text, and it
                // updates every row of global_log_event_state.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + clock.getTime()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) input;
                store.getClass();
                // Each row must have the event count as an int in column 0 and the log source in
                // column 1; each row becomes its own DroppedEventEntry.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String source = cursor.getString(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                    store.recordDroppedEvent(new DroppedEventEntry(source, count, reason));
                }
                return null;
            default:
                // Any mode other than 0 and 1 lands here.
                Cursor exhaustedCursor = (Cursor) input;
                store.getClass();
                while (exhaustedCursor.moveToNext()) {
                    int exhaustedCount = exhaustedCursor.getInt(0);
                    String exhaustedSource = exhaustedCursor.getString(1);
                    LogEventDropped.Reason exhaustedReason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                    store.recordDroppedEvent(new DroppedEventEntry(exhaustedSource, exhaustedCount, exhaustedReason));
                }
                return null;
        }
    }
}
