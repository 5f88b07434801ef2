package unnamed;

import kotlin.Result;

/** Stands in for the kotlin and library helpers that compiled code calls through one class: string templates, hash steps, result failures, and throw helpers that build the exception their caller throws. */
public abstract class Errors {
    public static String concat(String a, Object b, String c, String d) {
        return a + b + c + d;
    }

    public static Object failure(Throwable error) {
        return new Result.Failure(error);
    }

    public static String message(int value, String prefix) {
        return prefix + value;
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("No encoder for " + value);
    }

    public static RuntimeException unexpectedValue(Object value) {
        return unsupported(value);
    }

    public static RuntimeException encodeError(Object value) {
        return unsupported(value);
    }

    public static RuntimeException invalidValue(Object value) {
        return unsupported(value);
    }

    public static RuntimeException exceptionFor(Object value) {
        return unsupported(value);
    }

    public static RuntimeException failureFor(Object value) {
        return unsupported(value);
    }

    public static String intMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String join(String a, Object b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String numbered(int n, String prefix) {
        return prefix + n;
    }

    public static String appendLast(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** (result + hash of value) * multiplier, one step of a data-class hash. */
    public static int hashStep(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int combineHash(int value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** (result + the text's hash, 0 for null) times multiplier. */
    public static int mixHash(int result, int multiplier, String text) {
        return (result + (text != null ? text.hashCode() : 0)) * multiplier;
    }

    /** prefix + value + suffix. */
    public static String surround(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    /** A data class hash step for a nullable string field. */
    public static int mixStringHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(String a, String b, int c) {
        return a + b + c;
    }
}
