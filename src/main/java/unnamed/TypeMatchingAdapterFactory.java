package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeMatchingAdapterFactory implements AdapterFactory {
    public final int ordinal;

    public final Object adapter;

    /**
     * The kind picks which type is matched and how adapter is cast, so the two must agree.
     */
    public TypeMatchingAdapterFactory(int kind, Object adapter) {
        this.ordinal = kind;
        this.adapter = adapter;
    }

    @Override
    public final ValueAdapter create(JsonMapper mapper, TypeRef typeToken) {
        ValueAdapter none = null;
        // Types are compared by identity, so subclasses never match. Returning null declines the
        // type.
        switch (ordinal) {
            case 0:
                return typeToken.rawType == Number.class ? (NumberAdapter) adapter : none;
            case 1:
                return typeToken.rawType == Object.class ? new ObjectAdapter(mapper, (NumberStrategy) adapter) : none;
            default:
                Class rawType = typeToken.rawType;
                return rawType == Calendar.class || rawType == GregorianCalendar.class ? (CalendarAdapter) adapter : none;
        }
    }

    @Override
    public String toString() {
        // Only the calendar kind gives a descriptive name.
        switch (ordinal) {
            case 2:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + ((CalendarAdapter) adapter) + "]";
            default:
                return super.toString();
        }
    }
}
