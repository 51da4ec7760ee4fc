package common.base.core.utils;

/**
 * Device facts.
 */
public class DeviceUtils {

    public static int getCpuCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
