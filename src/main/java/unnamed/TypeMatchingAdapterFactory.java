/*
 * Gson adapter factory whose ordinal picks the one type family it serves and the adapter it offers
 * for it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeMatchingAdapterFactory implements TypeAdapterFactory {
    public final int ordinal;

    public final Object adapter;

    public TypeMatchingAdapterFactory(int kind, Object adapter) {
        this.ordinal = kind;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson mapper, TypeToken typeToken) {
        // Returning null tells Gson this factory does not handle the type; raw types are compared
        // exactly, so Integer does not match Number under ordinal 0.
        TypeAdapter none = null;
        switch (ordinal) {
            case 0:
                return typeToken.getRawType() == Number.class ? (NumberTypeAdapter) adapter : none;
            case 1:
                // A new ObjectAdapter is built per request, using the stored value as its number
                // strategy.
                return typeToken.getRawType() == Object.class ? new ObjectAdapter(mapper, (ToNumberStrategy) adapter) : none;
            default:
                Class rawType = typeToken.getRawType();
                return rawType == Calendar.class || rawType == GregorianCalendar.class ? (TypeAdapter) adapter : none;
        }
    }

    @Override
    public String toString() {
        // Only ordinal 2 gets a descriptive name; other ordinals use the default Object text.
        switch (ordinal) {
            case 2:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + ((TypeAdapter) adapter) + "]";
            default:
                return super.toString();
        }
    }
}
