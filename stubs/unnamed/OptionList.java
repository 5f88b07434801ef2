// Stands in for the media UI library's settings row holder: its sheet, adapter and recycler.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionList {
    public final SettingsSheet sheet;
    public Object bindingAdapter;
    public RecyclerView ownerRecyclerView;

    public OptionList(SettingsSheet sheet) {
        this.sheet = sheet;
    }
}
