// Stand-in for qiyu Unicorn customer service: the image loader the app supplies.
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
