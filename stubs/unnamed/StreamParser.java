package unnamed;

/** Stands in for a library parser role; no member is called here. */
public interface StreamParser {
}
