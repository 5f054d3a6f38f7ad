/*
 * An immutable value paired with a time and its unit. Two instances are equal when value, time and
 * unit all match, with a null value equal only to another null. hashCode mixes the same three
 * fields, so equal instances hash alike.
 */
package app.rx2;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {
    public final long time;
    public final TimeUnit unit;
    public final T value;

    public TimedValue(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // The unit must be non-null; the value may be null.
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        TimedValue timedValue = (TimedValue) obj;
        if (ObjectHelper.equals(this.value, timedValue.value)) {
            long ownTime = this.time;
            long otherTime = timedValue.time;
            if (ownTime == otherTime && ObjectHelper.equals(this.unit, timedValue.unit)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.unit.hashCode();
        long ownTime = this.time;
        return hashCode + (((int) (ownTime ^ (ownTime >>> 31))) + ((this.value == null ? 0 : this.value.hashCode()) * 31)) * 31;
    }

    @Override
    public String toString() {
        // For example, time 5, unit SECONDS and value x print as Timed[time=5, unit=SECONDS,
        // value=x].
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
