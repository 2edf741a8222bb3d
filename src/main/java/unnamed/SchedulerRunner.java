/*
 * Hands pending WorkManager work to a set of schedulers. It reads two lists from the database in
 * one transaction, marks the capped list as scheduled and commits. Only afterwards does it call
 * the schedulers: those with limited slots get the capped list, and the rest get the uncapped one.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.List;

public abstract class SchedulerRunner {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void schedule(Configuration configuration, WorkDatabase db, List<Scheduler> schedulers) {
        // With no scheduler to hand work to, the database is not touched and no work is marked.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = db.workSpecDao();
        db.beginTransaction();
        List<WorkSpec> eligibleWorkSpecs;
        List<WorkSpec> allEligibleWorkSpecs;
        // Mark eligible work as scheduled inside one transaction, then hand it out after it ends
        try {
            eligibleWorkSpecs = workSpecDao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
            // Only the capped list is marked scheduled below. The uncapped list is read in the
            // same transaction but left unmarked.
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecsForScheduling(Integer.MAX_VALUE);
            if (eligibleWorkSpecs.size() > 0) {
                long now = System.currentTimeMillis();
                for (WorkSpec workSpec : eligibleWorkSpecs) {
                    workSpecDao.markWorkSpecScheduled(workSpec.id, now);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // If any step throws, the transaction ends without being marked successful. The marks
            // are then not committed, and the exception propagates before any scheduler is called.
            db.endTransaction();
        }
        if (eligibleWorkSpecs.size() > 0) {
            WorkSpec[] eligibleArray = (WorkSpec[]) eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);
            for (Scheduler scheduler : schedulers) {
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }
        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] allEligibleArray = (WorkSpec[]) allEligibleWorkSpecs.toArray(new WorkSpec[allEligibleWorkSpecs.size()]);
            for (Scheduler scheduler2 : schedulers) {
                if (!scheduler2.hasLimitedSchedulingSlots()) {
                    scheduler2.schedule(allEligibleArray);
                }
            }
        }
    }
}
