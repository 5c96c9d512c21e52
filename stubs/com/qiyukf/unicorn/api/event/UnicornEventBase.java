// Stand-in for qiyu Unicorn customer service: an app handler for one SDK event.
package com.qiyukf.unicorn.api.event;

public interface UnicornEventBase<T> {
}
