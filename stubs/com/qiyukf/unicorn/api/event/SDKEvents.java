// Stand-in for qiyu Unicorn customer service: hooks for SDK events.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {

    public EventProcessFactory eventProcessFactory;
}
