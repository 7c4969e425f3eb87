// Stand-in for the data transport's schedule callback; a null error means scheduled.
package transportapi;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
