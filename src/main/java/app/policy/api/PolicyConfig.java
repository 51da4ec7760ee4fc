/*
 * Interval settings for ad policies: IntervalUnit names the unit constants, and IntervalSpec turns
 * a one-letter unit code plus a count into a unit and interval.
 */
package app.policy.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PolicyConfig {

  @Retention(RetentionPolicy.SOURCE)
  public @interface IntervalUnit {
    /**
     * 周期：天
     */
    int SCALE_DAY = 0;
    /**
     * 周期：小时
     */
    int SCALE_HOUR = 1;
    /**
     * 展示多少次之后
     */
    int SCALE_TIMES = 2;
    int SCALE_PERIOD = 3;
    int SCALE_NONE = 4;
  }

  public static class IntervalSpec {
    public int interval;
    public int scale;

    /**
     * Codes match case-insensitively: d is day, h hour, t times, p period; for example ("H", 6)
     * gives SCALE_HOUR with interval 6. A null code throws NullPointerException.
     */
    public IntervalSpec(String intervalScale, int interval) {
      this.interval = interval;
      if (intervalScale.equalsIgnoreCase("d")) {
        scale = IntervalUnit.SCALE_DAY;
      } else if (intervalScale.equalsIgnoreCase("h")) {
        scale = IntervalUnit.SCALE_HOUR;
      } else if (intervalScale.equalsIgnoreCase("t")) {
        scale = IntervalUnit.SCALE_TIMES;
      } else if (intervalScale.equalsIgnoreCase("p")) {
        scale = IntervalUnit.SCALE_PERIOD;
      } else {
        // Any other code, such as "w", gives SCALE_NONE and resets interval to 0, discarding the
        // value passed in.
        scale = IntervalUnit.SCALE_NONE;
        this.interval = 0;
      }

    }
  }


}
