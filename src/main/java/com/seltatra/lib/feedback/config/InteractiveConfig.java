package com.seltatra.lib.feedback.config;

/**
 * How a feedback channel is reached: its method (one of {@link app.feedback.FeedbackChannels}) and the address
 * there (a page's URL, a WhatsApp number or link).
 */
public class InteractiveConfig {
    public String method;
    public String info;
}
