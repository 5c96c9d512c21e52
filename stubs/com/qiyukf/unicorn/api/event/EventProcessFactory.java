// Stand-in for qiyu Unicorn customer service: gives the handler for an event type.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {

    UnicornEventBase eventOf(int eventType);
}
