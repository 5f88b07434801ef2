/*
 * Registers the project's Gson adapters and factories and checks JSON round trips, null handling,
 * error messages that carry the bad value and its JSON path, and how each factory decides which
 * types it serves. Factories built with kind 0, 1 or 2 match types differently, as the last test
 * shows case by case.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import java.math.BigInteger;
import java.net.URL;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class GsonAdaptersTest {
    /**
     * Every factory here is registered with kind 0, which the last test shows matches only the
     * exact type, so a subtype such as Double or Integer is left to Gson's own adapters.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new TypeMatchingAdapterFactory(0, new NumberTypeAdapter()))
            .registerTypeAdapterFactory(new TypeAdapterFactoryWrapper(AtomicBoolean.class, new AtomicBooleanAdapter(), 0))
            .registerTypeAdapterFactory(new TypeAdapterFactoryWrapper(BigInteger.class, new BigIntegerAdapter(), 0))
            .registerTypeAdapterFactory(new TypeAdapterFactoryWrapper(Currency.class, new CurrencyTypeAdapter(), 0))
            .registerTypeAdapterFactory(new TypeAdapterFactoryWrapper(URL.class, new UrlTypeAdapter(), 0))
            .registerTypeAdapterFactory(new TypeAdapterFactoryWrapper(UUID.class, new UuidTypeAdapter(), 0))
            .create();

    @Test
    public void gsonReadsAndWritesValuesAndNulls() throws Exception {
        // Number values go through the number adapter, which reads 2 as the double 2.0 and writes
        // the int 3 as 3.0.
        assertEquals(2.0, gson.fromJson("2", Number.class));
        assertEquals("3.0", gson.toJson(3, Number.class));
        assertTrue(gson.fromJson("true", AtomicBoolean.class).get());
        assertEquals("false", gson.toJson(new AtomicBoolean(false)));
        assertEquals(new BigInteger("123456789012345678901"), gson.fromJson("123456789012345678901", BigInteger.class));
        assertEquals("42", gson.toJson(BigInteger.valueOf(42)));
        assertEquals(Currency.getInstance("VND"), gson.fromJson("\"VND\"", Currency.class));
        assertEquals("\"USD\"", gson.toJson(Currency.getInstance("USD")));
        assertEquals(new URL("https://a.example/x?y=1"), gson.fromJson("\"https://a.example/x?y=1\"", URL.class));
        assertEquals("\"https://a.example/\"", gson.toJson(new URL("https://a.example/")));
        // The string "null" is read as a null URL rather than raising an error.
        assertNull(gson.fromJson("\"null\"", URL.class));
        UUID id = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");
        assertEquals(id, gson.fromJson("\"" + id + "\"", UUID.class));
        assertEquals("\"" + id + "\"", gson.toJson(id));
        for (Class type : new Class[] {Number.class, BigInteger.class, URL.class, UUID.class}) {
            assertNull(gson.fromJson("null", type));
            assertEquals("null", gson.toJson(null, type));
        }
    }

    @Test
    public void badValuesFailWithValueAndPath() {
        // Failures come out as ExtractorBaseException, with the raw text, the simple name of the
        // target type and Gson's JSON path of the bad element.
        assertFails("Failed parsing '12x' as BigInteger; at path $[1]", BigInteger[].class, "[\"1\", \"12x\"]");
        assertFails("Failed parsing 'XX' as Currency; at path $[0]", Currency[].class, "[\"XX\"]");
        assertFails("Failed parsing 'nope' as UUID; at path $.id", Holder.class, "{\"id\": \"nope\"}");
    }

    static final class Holder {
        UUID id;
    }

    private void assertFails(String message, Class type, String json) {
        ExtractorBaseException e = assertThrows(ExtractorBaseException.class, () -> gson.fromJson(json, type));
        assertEquals(message, e.getMessage());
    }

    @Test
    public void factoriesMatchAsTheirKindSays() {
        TypeAdapter adapter = new NumberTypeAdapter();
        // This factory serves exactly its two classes, here the primitive int and its boxed form,
        // and nothing else, not even their supertype Number.
        ClassTypeAdapterFactory pair = new ClassTypeAdapterFactory(int.class, Integer.class, adapter);
        assertSame(adapter, pair.create(gson, TypeToken.get(int.class)));
        assertSame(adapter, pair.create(gson, TypeToken.get(Integer.class)));
        assertNull(pair.create(gson, TypeToken.get(Number.class)));

        // Wrapper kinds: 0 matches the class exactly, 1 matches any subclass and returns an
        // adapter that writes Integer 3 as 3.0, and 2 compares the full generic type token, so
        // List<Integer> does not match.
        TypeAdapterFactoryWrapper exact = new TypeAdapterFactoryWrapper(Number.class, adapter, 0);
        assertSame(adapter, exact.create(gson, TypeToken.get(Number.class)));
        assertNull(exact.create(gson, TypeToken.get(Integer.class)));
        TypeAdapterFactoryWrapper hierarchy = new TypeAdapterFactoryWrapper(Number.class, adapter, 1);
        assertEquals("3.0", hierarchy.create(gson, TypeToken.get(Integer.class)).toJson(3));
        assertNull(hierarchy.create(gson, TypeToken.get(String.class)));
        TypeToken strings = new TypeToken<List<String>>() {};
        TypeAdapterFactoryWrapper token = new TypeAdapterFactoryWrapper(strings, adapter, 2);
        assertSame(adapter, token.create(gson, new TypeToken<List<String>>() {}));
        assertNull(token.create(gson, new TypeToken<List<Integer>>() {}));

        // Matching-factory kinds: 0 takes Number but not Double; 1 serves Object through the given
        // number policy, so 1 reads back as Long and 2.5 as Double; 2 takes Calendar and its
        // subclass GregorianCalendar but not Date.
        assertSame(adapter, new TypeMatchingAdapterFactory(0, adapter).create(gson, TypeToken.get(Number.class)));
        assertNull(new TypeMatchingAdapterFactory(0, adapter).create(gson, TypeToken.get(Double.class)));
        TypeAdapter objects = new TypeMatchingAdapterFactory(1, ToNumberPolicy.LONG_OR_DOUBLE).create(gson, TypeToken.get(Object.class));
        assertEquals(List.of(1L, 2.5), objects.fromJsonTree(gson.toJsonTree(List.of(1, 2.5))));
        TypeMatchingAdapterFactory calendars = new TypeMatchingAdapterFactory(2, TypeAdapters.CALENDAR);
        assertSame(TypeAdapters.CALENDAR, calendars.create(gson, TypeToken.get(Calendar.class)));
        assertSame(TypeAdapters.CALENDAR, calendars.create(gson, TypeToken.get(GregorianCalendar.class)));
        assertNull(calendars.create(gson, TypeToken.get(Date.class)));
    }
}
