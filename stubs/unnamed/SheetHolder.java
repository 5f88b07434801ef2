// Stands in for the media UI library's holder of the settings sheet.
package unnamed;

public final class SheetHolder {
    public final SettingsSheet sheet;

    public SheetHolder(SettingsSheet sheet) {
        this.sheet = sheet;
    }
}
