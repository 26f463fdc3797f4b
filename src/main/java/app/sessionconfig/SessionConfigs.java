package app.sessionconfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is a nullable box; null takes part in equality and hashing like any other value.
 */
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
        // Keep these five fields in step with hashCode, or equal configs could hash differently.
        return Intrinsics.areEqual(this.sessionEnabled, other.sessionEnabled) && Intrinsics.areEqual(this.samplingRate, other.samplingRate) && Intrinsics.areEqual(this.restartTimeout, other.restartTimeout) && Intrinsics.areEqual(this.cacheDuration, other.cacheDuration) && Intrinsics.areEqual(this.cacheUpdatedTime, other.cacheUpdatedTime);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        // Each null field adds 0, then the running sum is multiplied by 31. Example: with only
        // cacheUpdatedTime set to 5L, the hash is 5; with every field null, it is 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.samplingRate;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.restartTimeout;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: samplingRate prints as sessionSamplingRate and
        // restartTimeout as sessionRestartTimeout.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
