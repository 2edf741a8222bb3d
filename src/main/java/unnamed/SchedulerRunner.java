package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class SchedulerRunner {
    public static final String TAG = WorkLogger.tagWithPrefix("Schedulers");

    public static void schedule(WorkConfiguration configuration, WorkDatabase db, List<WorkScheduler> schedulers) {
        // With no schedulers, returns before touching the database, so nothing is marked
        // scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = db.n();
        db.c();
        List<WorkSpecRecord> eligibleWorkSpecs;
        List<WorkSpecRecord> allEligibleWorkSpecs;
        // Mark eligible work as scheduled inside one transaction, then hand it out after it ends
        try {
            eligibleWorkSpecs = workSpecDao.getEligibleWorkSpecs(configuration.schedulerLimit);
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecs();
            if (eligibleWorkSpecs.size() > 0) {
                // One timestamp is shared by every spec marked in this pass.
                long now = System.currentTimeMillis();
                for (WorkSpecRecord workSpec : eligibleWorkSpecs) {
                    workSpecDao.markScheduled(now, workSpec.id);
                }
            }
            db.h();
        } finally {
            // Runs even if a query or markScheduled throws.
            db.f();
        }
        if (eligibleWorkSpecs.size() > 0) {
            WorkSpecRecord[] eligibleArray = (WorkSpecRecord[]) eligibleWorkSpecs.toArray(new WorkSpecRecord[eligibleWorkSpecs.size()]);
            for (WorkScheduler scheduler : schedulers) {
                // Schedulers with limited slots get only the list bounded by schedulerLimit.
                if (scheduler.hasLimitedSlots()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }
        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpecRecord[] allEligibleArray = (WorkSpecRecord[]) allEligibleWorkSpecs.toArray(new WorkSpecRecord[allEligibleWorkSpecs.size()]);
            for (WorkScheduler scheduler2 : schedulers) {
                // All other schedulers get every eligible spec, with no limit applied.
                if (!scheduler2.hasLimitedSlots()) {
                    scheduler2.schedule(allEligibleArray);
                }
            }
        }
    }
}
