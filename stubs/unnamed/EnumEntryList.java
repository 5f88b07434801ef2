package unnamed;

import java.util.List;

/** Stands in for kotlin.enums.EnumEntries. */
public interface EnumEntryList extends List {
}
