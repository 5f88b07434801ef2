package unnamed;

/** Stands in for the guard type ResumeContinuation saves across suspension. */
public class Guard {
}
