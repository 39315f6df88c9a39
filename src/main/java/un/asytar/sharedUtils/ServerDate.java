package un.asytar.sharedUtils;

import java.util.Calendar;
import java.util.Date;

import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;

/**
 * The server's current day, at 00:00; the server runs in this process, so its clock is this one.
 */
public class ServerDate extends Date {

    /**
     * The document and event are not read. The result depends only on this process's clock and
     * default time zone.
     */
    public void initServerDate(KDocument doc, KernelEvent e) {
        // Calendar.getInstance uses the default time zone, so midnight is midnight in that zone.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        setTime(today.getTimeInMillis());
    }
}
