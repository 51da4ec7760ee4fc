/*
 * String identifiers for the feedback channels, so callers compare against one shared value per
 * channel.
 */
package app.feedback;

public class FeedbackChannels {

    public static final String FACEBOOK = "fbg";

    public static final String QQ = "qq";

    public static final String TIKTOK = "tiktok";

    public static final String TXC = "txc";

    public static final String WHATSAPP = "whatsapp";


}
