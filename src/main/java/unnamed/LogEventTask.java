package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Runs one of three database steps picked by mode. Mode 0 clears the dropped-event rows and stamps
 * the upload time. Mode 1 and every other value record (count, source) rows as dropped, marked
 * MESSAGE_TOO_OLD or MAX_RETRIES_REACHED respectively.
 */
public final class LogEventTask implements DbFunction {
    public final EventStore target;

    public LogEventTask(EventStore store, int i) {
        this.mode = i;
        this.target = store;
    }

    public final int mode;

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        EventStore store = this.target;
        switch (i) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                store.getClass();
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                TimeSource clock = (TimeSource) store.clock;
                // The upload time comes from the store's clock, so tests can supply their own time
                // source.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + clock.getTime()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) obj;
                store.getClass();
                // Column 0 is the count and column 1 the source name. Closing the cursor is left
                // to the caller.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String source = cursor.getString(1);
                    DropReason reason = DropReason.MESSAGE_TOO_OLD;
                    store.recordDroppedEvent(new DroppedEventEntry(source, count, reason));
                }
                return null;
            default:
                Cursor exhaustedCursor = (Cursor) obj;
                store.getClass();
                while (exhaustedCursor.moveToNext()) {
                    int exhaustedCount = exhaustedCursor.getInt(0);
                    String exhaustedSource = exhaustedCursor.getString(1);
                    DropReason exhaustedReason = DropReason.MAX_RETRIES_REACHED;
                    store.recordDroppedEvent(new DroppedEventEntry(exhaustedSource, exhaustedCount, exhaustedReason));
                }
                return null;
        }
    }
}
