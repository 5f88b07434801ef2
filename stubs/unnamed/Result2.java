package unnamed;

/** Stands in for a library result callback, here only as the type a continuation frame keeps. */
public class Result2 {
}
