package unnamed;

/** Stands in for a library's path that a Canvas2 draws. */
public class Path2 {
}
