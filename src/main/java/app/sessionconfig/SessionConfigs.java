/*
 * Holds five nullable session settings with value semantics. equals compares them field by field,
 * and hashCode and toString accept null in any of them.
 */
package app.sessionconfig;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double samplingRate;
    public final Integer restartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs other = (SessionConfigs) obj;
        // Intrinsics.areEqual treats two nulls as equal, so configs with the same missing fields
        // still match.
        return Intrinsics.areEqual(this.sessionEnabled, other.sessionEnabled) && Intrinsics.areEqual(this.samplingRate, other.samplingRate) && Intrinsics.areEqual(this.restartTimeout, other.restartTimeout) && Intrinsics.areEqual(this.cacheDuration, other.cacheDuration) && Intrinsics.areEqual(this.cacheUpdatedTime, other.cacheUpdatedTime);
    }

    @Override
    public final int hashCode() {
        Boolean enabled = this.sessionEnabled;
        // Fields are folded in order as h = h * 31 + field hash, with null counting as 0. For
        // example, all fields null give 0, and only cacheUpdatedTime = 5L gives 5.
        int afterEnabled = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double rate = this.samplingRate;
        int afterRate = (afterEnabled + (rate == null ? 0 : rate.hashCode())) * 31;
        Integer timeout = this.restartTimeout;
        int afterTimeout = (afterRate + (timeout == null ? 0 : timeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int afterDuration = (afterTimeout + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        return afterDuration + (updatedTime != null ? updatedTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text labels samplingRate as sessionSamplingRate and restartTimeout as
        // sessionRestartTimeout, so these names differ from the field names.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
