package unnamed;

/** Stands in for a library's transform that a Canvas2 animates to. */
public class Transform2 {
}
