package unnamed;

/** Stands in for a library's owner object that holders and coordinators are built around. */
public class Owner {
}
