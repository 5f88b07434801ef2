package unnamed;

/** Stands in for the media engine's PeriodId value. */
public class PeriodId {
}
