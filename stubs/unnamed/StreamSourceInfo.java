package unnamed;

/** Stands in for a library's stream-source description interface; BaseStreamSource's subclasses supply its members. */
public interface StreamSourceInfo {
}
