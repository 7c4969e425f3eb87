package ads.dispatch;

/** Marks a target that the schedule command may post a ScheduleTask to. */
public interface ScheduleTarget {
}
