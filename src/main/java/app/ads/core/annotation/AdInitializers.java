package app.ads.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The ad classes of one network, by format, on its {@link app.ads.core.AdInitializer2}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdInitializers {
    /**
     * The network's name, as the ad places name it.
     */
    String name();

    Class<?>[] interstitials() default {};

    Class<?>[] natives() default {};

    Class<?>[] banners() default {};

    Class<?>[] nativeFakeInterstitials() default {};

    Class<?>[] nativeIntersititials() default {};
}
