// Stands in for Gson's number-string limit check (NumberLimits): too long a number fails as NumberFormatException.
package unnamed;

import com.google.gson.internal.NumberLimits;

public final class NumberInput {
    public static void validate(String number) {
        NumberLimits.parseBigInteger(number);
    }
}
