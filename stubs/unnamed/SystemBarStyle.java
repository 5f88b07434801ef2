package unnamed;

/** Stands in for the Flutter platform channel's system chrome style; null means leave as is. */
public final class SystemBarStyle {
    public final Integer statusBarColor;
    public final BarAppearance statusBarAppearance;
    public final Boolean statusBarContrastEnforced;
    public final Integer navigationBarColor;
    public final BarAppearance navigationBarAppearance;
    public final Integer navigationBarDividerColor;
    public final Boolean navigationBarContrastEnforced;

    public SystemBarStyle(Integer statusBarColor, BarAppearance statusBarAppearance, Boolean statusBarContrastEnforced,
            Integer navigationBarColor, BarAppearance navigationBarAppearance, Integer navigationBarDividerColor,
            Boolean navigationBarContrastEnforced) {
        this.statusBarColor = statusBarColor;
        this.statusBarAppearance = statusBarAppearance;
        this.statusBarContrastEnforced = statusBarContrastEnforced;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarAppearance = navigationBarAppearance;
        this.navigationBarDividerColor = navigationBarDividerColor;
        this.navigationBarContrastEnforced = navigationBarContrastEnforced;
    }
}
