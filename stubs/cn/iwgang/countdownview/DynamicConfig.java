// Stand-in for CountdownView: which time fields a CountdownView shows, set through its Builder.
package cn.iwgang.countdownview;

public class DynamicConfig {
    final Boolean isShowDay;
    final Boolean isShowHour;
    final Boolean isShowMinute;
    final Boolean isShowSecond;
    final Boolean isShowMillisecond;

    private DynamicConfig(Builder builder) {
        isShowDay = builder.isShowDay;
        isShowHour = builder.isShowHour;
        isShowMinute = builder.isShowMinute;
        isShowSecond = builder.isShowSecond;
        isShowMillisecond = builder.isShowMillisecond;
    }

    /**
     * This Builder has only the show flags. The library's DynamicConfig.Builder also sets
     * suffixes, text sizes and colours.
     */
    public static class Builder {
        private Boolean isShowDay;
        private Boolean isShowHour;
        private Boolean isShowMinute;
        private Boolean isShowSecond;
        private Boolean isShowMillisecond;

        public Builder setShowDay(Boolean show) {
            isShowDay = show;
            return this;
        }

        public Builder setShowHour(Boolean show) {
            isShowHour = show;
            return this;
        }

        public Builder setShowMinute(Boolean show) {
            isShowMinute = show;
            return this;
        }

        public Builder setShowSecond(Boolean show) {
            isShowSecond = show;
            return this;
        }

        public Builder setShowMillisecond(Boolean show) {
            isShowMillisecond = show;
            return this;
        }

        public DynamicConfig build() {
            return new DynamicConfig(this);
        }
    }
}
