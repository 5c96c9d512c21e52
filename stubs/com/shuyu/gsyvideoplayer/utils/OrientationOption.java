// Stand-in for GSYVideoPlayer: orientation thresholds handed to OrientationUtils (defaults only).
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
